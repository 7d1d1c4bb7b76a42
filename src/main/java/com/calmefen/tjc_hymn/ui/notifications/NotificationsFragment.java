/*
 * Builds the app's information screen from its view binding: it shows a fixed version label and
 * wires two buttons. The privacy button opens the in-app web view on a policy page. The contact
 * button prepares an email intent for reporting problems, or shows a toast when no app can handle
 * it.
 */
package com.calmefen.tjc_hymn.ui.notifications;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.calmefen.tjc_hymn.WebviewActivity;
import com.calmefen.tjc_hymn.databinding.FragmentNotificationsBinding;

public class NotificationsFragment extends Fragment {

    /**
     * Holds the inflated views only between onCreateView and onDestroyView; it is nulled there so
     * the fragment does not keep a destroyed view tree alive.
     */
    private FragmentNotificationsBinding binding;

    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        NotificationsViewModel notificationsViewModel =
                new ViewModelProvider(this).get(NotificationsViewModel.class);

        binding = FragmentNotificationsBinding.inflate(inflater, container, false);
        ConstraintLayout root = binding.getRoot();

        binding.textAppVersion.setText("真耶穌教會讚美詩 v3.0.4");

        binding.buttonPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page address travels as the "web_url" extra, so the key must match what the
                // receiving activity looks up.
                Intent intent = new Intent(getContext(), WebviewActivity.class);
                intent.putExtra("web_url", "https://www.site.example/app/hymn/privacy-policy.html");
                startActivity(intent);
            }
        });

        binding.buttonContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_SENDTO with a bare mailto: URI limits the handlers to email apps;
                // recipients, subject and body go in as extras.
                Intent email = new Intent(android.content.Intent.ACTION_SENDTO);
                email.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"music@mail.example", "developer@mail.example"});
                email.putExtra(android.content.Intent.EXTRA_SUBJECT, "講美詩錯誤回報 v3.1.1 (Android)");
                email.putExtra(android.content.Intent.EXTRA_TEXT, "請描述您的問題：");
                email.setData(Uri.parse("mailto:"));
                // resolveActivity returns null when no installed app handles the intent; checking
                // first avoids the ActivityNotFoundException that startActivity would throw, and
                // shows a toast instead.
                if (email.resolveActivity(getContext().getPackageManager()) != null) {
                    startActivity(email);
                }else {
                    Toast.makeText(getContext(), "未安裝任何 E-mail APP，無法使用此功能", Toast.LENGTH_SHORT).show();
                }
            }
        });

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
