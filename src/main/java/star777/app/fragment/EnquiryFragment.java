/*
 * Shows the admin chat and call numbers taken from the first SharedData.adminData entry and turns
 * each row into a shortcut: the chat row opens a WhatsApp send link in a viewing app and the call
 * row opens the dialer. setupUI runs from onViewCreated, after onCreateView has inflated the
 * binding it writes to.
 */
package star777.app.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import star777.app.databinding.FragmentEnquiryBinding;
import star777.app.mvvm.common.SharedData;

public class EnquiryFragment extends Fragment {

    FragmentEnquiryBinding binding;

    public EnquiryFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentEnquiryBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        setupUI();
    }

    public void  setupUI(){
        // Needs SharedData.adminData to already hold at least one entry, since get(0) throws on an
        // empty list.
        binding.tvChatNo.setText(SharedData.adminData.get(0).getWhatsapp_number());
        binding.chatCaLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // The link is built from the text currently shown in tvChatNo with +91 placed
                    // in front, so a shown value of 98765 yields phone=+9198765.
                    intent.setData(Uri.parse("http://api.whatsapp.com/send?phone=+91"+binding.tvChatNo.getText().toString()));
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(getActivity(), "it may be dont have whatsapp application", Toast.LENGTH_SHORT).show();
                }
            }
        });
        binding.tvCallNo.setText(SharedData.adminData.get(0).getMobile());
        binding.callCaLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_DIAL only fills in the dialer, so the user still confirms the call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:"+binding.tvCallNo.getText().toString()));
                startActivity(intent);
            }
        });
    }
}
