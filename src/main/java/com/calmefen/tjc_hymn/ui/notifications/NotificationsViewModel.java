package com.calmefen.tjc_hymn.ui.notifications;

import androidx.lifecycle.ViewModel;

/**
 * The about screen's ViewModel. NotificationsFragment reads no member of it.
 */
public class NotificationsViewModel extends ViewModel {
}
