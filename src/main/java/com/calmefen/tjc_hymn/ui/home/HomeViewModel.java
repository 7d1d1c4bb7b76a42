package com.calmefen.tjc_hymn.ui.home;

import androidx.lifecycle.ViewModel;

/**
 * The search screen's ViewModel. HomeFragment reads no member of it.
 */
public class HomeViewModel extends ViewModel {
}
