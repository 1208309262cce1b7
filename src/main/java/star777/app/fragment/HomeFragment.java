/*
 * Runs the home screen: a notice banner, an offer image carousel, contact and game-type shortcuts
 * and the list of markets. Data loads as a chain of callbacks: refresh starts the admin and banner
 * requests, adminResponse stores admin data and requests the market list, marketListResponse fills
 * the list and requests the profile, and profileResponse stores the profile, updates wallet views
 * on HomeActivity and arms swipe-to-refresh, which calls refresh again. Shared state is read and
 * written through SharedData, and onResume restarts the chain from the admin request.
 */
package star777.app.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.imaginativeworld.whynotimagecarousel.model.CarouselItem;

import star777.app.R;
import star777.app.activity.AddFundActivity;
import star777.app.activity.GameListActivity;
import star777.app.activity.HomeActivity;
import star777.app.activity.JackpotActivity;
import star777.app.activity.StartLineActivity;
import star777.app.activity.WithdrawActivity;
import star777.app.adapter.MarketListAdapter;
import star777.app.databinding.FragmentHomeBinding;
import star777.app.interfaces.ListViewActionsInterface;
import star777.app.model.BannerImage;
import star777.app.model.Market;
import star777.app.model.details.AdminDetails;
import star777.app.model.details.BannerImageDetails;
import star777.app.model.details.MarketList;
import star777.app.model.details.ProfileDetails;
import star777.app.mvvm.common.SharedData;
import star777.app.mvvm.common.SharedPrefs;
import star777.app.mvvm.main.AdminRepo;
import star777.app.mvvm.main.BannerImagesRepo;
import star777.app.mvvm.main.MarketListRepo;
import star777.app.mvvm.main.ProfileRepo;
import star777.app.utils.Constants;
import star777.app.utils.ProDialog;

public class HomeFragment extends Fragment implements ListViewActionsInterface, MarketListRepo.ApiCallback, ProfileRepo.ApiCallback, AdminRepo.ApiCallBack, BannerImagesRepo.ApiCallback {
    MarketListAdapter marketListAdapter;
    List<Market> marketArrayList;
    FragmentHomeBinding binding;
    ProDialog proDialog;
    /**
     * Captured in onCreateView; profileResponse skips saving to preferences when it is null.
     */
    Activity activity;
    /**
     * Elapsed-realtime time of the last accepted market tap, used to drop taps under one second
     * apart.
     */
    private long mLastClickTime = 0;

    public HomeFragment() {
        // Required empty public constructor
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the fragment resumes, the admin request restarts the load chain, so market and
        // profile data are fetched again.
        AdminRepo.getAdminDetails(this);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        activity = getActivity();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        proDialog = new ProDialog(getActivity());
        // This dialog is closed in marketListResponse on success or in profileResponse, which
        // follows the market list either way.
        proDialog.ShowDialog();
        updateUI();
        refresh();

    }

    public void updateUI() {
        // All text and links here come from the first SharedData.adminData entry, which must
        // already exist when the view is created.
        binding.waContactMoTv.setText(SharedData.adminData.get(0).getWhatsapp_number());
        binding.teleContactMoTv.setText(SharedData.adminData.get(0).getWhatsapp_number());

        binding.teleLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The payment proof value is opened as a URI in a viewing app only when it is
                // non-null and non-empty; otherwise a toast is shown.
                if (SharedData.adminData.get(0).getPayment_proof() != null && !SharedData.adminData.get(0).getPayment_proof().isEmpty()) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(SharedData.adminData.get(0).getPayment_proof()));
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
                } else {
                    Toast.makeText(getActivity(), "Something want wrong", Toast.LENGTH_SHORT).show();
                }
            }
        });
        binding.waLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The catch turns a missing handler for the chat link into a toast instead of a
                // crash.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("http://api.whatsapp.com/send?phone=+91" + SharedData.adminData.get(0).getWhatsapp_number()));
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getActivity(), "it may be don't have whatsapp application", Toast.LENGTH_SHORT).show();
                }
            }
        });

        binding.starLineLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shared game type is set first so it is already in place when the next screen
                // starts.
                SharedData.specialGameType = Constants.SpecialGameType.STARTLINE;
                startActivity(new Intent(getActivity(), StartLineActivity.class));
                getActivity().overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
            }
        });

        binding.jackpotLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedData.specialGameType = Constants.SpecialGameType.DELHI;
                startActivity(new Intent(getActivity(), JackpotActivity.class));
                getActivity().overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
            }
        });

        binding.addPointLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), AddFundActivity.class));
                getActivity().overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
            }
        });

        binding.addWithdrawLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), WithdrawActivity.class));
                getActivity().overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
            }
        });

    }

    /**
     * Builds a new adapter over the current marketArrayList and hands it this fragment as its
     * ListViewActionsInterface implementation.
     */
    public void loadMarketList() {
        RecyclerView marketListRV = binding.marketListRv;
        marketListAdapter = new MarketListAdapter(marketArrayList, HomeFragment.this);
        marketListRV.setLayoutManager(new LinearLayoutManager(getActivity()));
        marketListRV.setItemAnimator(new DefaultItemAnimator());
        marketListRV.setAdapter(marketListAdapter);
    }

    public void refresh() {
        // Starts a fresh empty market list and clears the notice text before the admin request
        // begins the chain; the banner request runs beside it and is handled on its own in
        // bannerImageResponse.
        marketArrayList = new ArrayList<>();
        binding.noticeTv.setText("");
        AdminRepo.getAdminDetails(this);
        BannerImagesRepo.getBannerImageDetails(this);
    }

    @Override
    public void bannerImageResponse(BannerImageDetails bannerImageDetails, String error) {
        ArrayList<CarouselItem> list = new ArrayList<>();
        // Offer images are taken only from a reply whose status is exactly success with a
        // non-empty list; any other reply leaves the carousel list empty.
        if (bannerImageDetails != null && Objects.equals(bannerImageDetails.getStatus(), "success") && bannerImageDetails.getAlloffercode() != null && !bannerImageDetails.getAlloffercode().isEmpty()) {
            for (BannerImage bannerImage : bannerImageDetails.getAlloffercode()) {
                list.add(new CarouselItem(bannerImage.getOfferimages()));
            }
        }
        // The image view is shown only for an active member with at least one image; an inactive
        // member or an empty list hides it, and the carousel still receives the list either way.
        if (Objects.equals(SharedData.profileDetails.get(0).getMember_status(), "active")) {
            if (!list.isEmpty()) {
                binding.imgview.setVisibility(View.VISIBLE);
            } else {
                binding.imgview.setVisibility(View.GONE);
            }
        } else {
            binding.imgview.setVisibility(View.GONE);
        }
        loadImageSlider(list);
    }

    public void loadImageSlider(ArrayList<CarouselItem> imgList) {
        // The carousel is tied to this fragment's lifecycle and set to autoplay every 3000 ms,
        // looping without end and pausing on touch, before the new items replace its data.
        binding.carousel.registerLifecycle(getLifecycle());
        binding.carousel.setShowNavigationButtons(false);
        binding.carousel.setAutoWidthFixing(true);
        binding.carousel.setAutoPlay(true);
        binding.carousel.setAutoPlayDelay(3000);
        binding.carousel.setTouchToPause(true);
        binding.carousel.setInfiniteCarousel(true);
        binding.carousel.setData(imgList);
    }

    @Override
    public void onItemClick(int position) {
        // Taps less than 1000 ms after the last accepted one are ignored: one accepted at 5000 ms
        // blocks a tap at 5600 ms but allows one at 6000 ms.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        // Only an active member, compared without case, can open a market; the click time is
        // recorded only when the tap is accepted.
        if (SharedData.profileDetails.get(0).getMember_status().equalsIgnoreCase("active")) {
            mLastClickTime = SystemClock.elapsedRealtime();
            SharedData.selectedMarket = marketArrayList.get(position);
            // A regular market is being opened, so earlier Starline and Delhi picks are cleared.
            SharedData.selectedStarLineMarket = null;
            SharedData.selectedDelhiMarket = null;
            requireActivity().startActivity(new Intent(getActivity(), GameListActivity.class));
            getActivity().overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
        }
    }

    @Override
    public void resultChartButtonClicked(String resutltChartURL) {
        // The URL is only stored in SharedData here; nothing else happens on this tap.
        SharedData.resutlChartUrl = resutltChartURL;
    }

    @Override
    public void profileResponse(ProfileDetails profileDetails, String error) {
        // The dialog and the refresh spinner are stopped before any checks, so they end even on an
        // error reply.
        proDialog.DismissDialog();
        binding.homePageSwipe.setRefreshing(false);

        // error must be non-null; a reply counts as good when it is empty and the status is
        // anything but failure.
        if (error.isEmpty() && !Objects.equals(profileDetails.getStatus(), "failure")) {

            // An empty profile list keeps the previously cached SharedData.profileDetails, which
            // the status check below then reads.
            if (!profileDetails.profile_details.isEmpty()) {
                SharedData.profileDetails = profileDetails.profile_details;
                String profileDetailsjson = SharedData.gson.toJson(SharedData.profileDetails);
                if (activity != null) {
                    SharedPrefs.setData(activity, SharedPrefs.keyProfileDetails, profileDetailsjson);
                }
                // The wallet balance is shown with a rupee sign on HomeActivity's static wallet
                // view, after which HomeActivity.reload is called.
                HomeActivity.walletTv.setText("₹" + SharedData.profileDetails.get(0).getMember_wallet_balance());
                HomeActivity.reload();
            }

            // An active member sees the points row and the wallet on HomeActivity; anyone else has
            // both hidden, and the betting status row is hidden in both cases.
            if (Objects.equals(SharedData.profileDetails.get(0).getMember_status(), "active")) {
                binding.pointLy.setVisibility(View.VISIBLE);
                binding.bettingStatusLy.setVisibility(View.GONE);
                HomeActivity.wallerLy.setVisibility(View.VISIBLE);
            } else {
                binding.pointLy.setVisibility(View.GONE);
                binding.bettingStatusLy.setVisibility(View.GONE);
                HomeActivity.wallerLy.setVisibility(View.GONE);
            }

        }
        // Each profile reply re-enables the swipe layout and installs a listener that calls
        // refresh, which restarts the whole chain.
        binding.homePageSwipe.setEnabled(true);
        binding.homePageSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });

    }

    @Override
    public void marketListResponse(MarketList marketList, String error) {
        // Only a reply with an empty error and status success replaces marketArrayList and
        // rebuilds the adapter; otherwise the old list and adapter stay.
        if (error.isEmpty() && Objects.equals(marketList.getStatus(), "success")) {
            marketArrayList = marketList.getMarketList();
            loadMarketList();
            proDialog.DismissDialog();
        }
        // The profile is requested after the market list, whether it loaded or not, so its reply
        // closes the dialog and sets up swipe-to-refresh either way.
        ProfileRepo.getProfileDetails(SharedData.userDetails.getUserData().getUser_id(), this);
    }

    @Override
    public void adminResponse(AdminDetails adminDetails, String error) {
        // New admin data replaces SharedData.adminData only on a clean reply with at least one
        // entry; otherwise the earlier data is kept and read below.
        if (error.isEmpty() && !adminDetails.getAdminData().isEmpty()) {
            SharedData.adminData = adminDetails.getAdminData();
        }
        if (!SharedData.adminData.get(0).getApp_home_notice().isEmpty()) {
            binding.bettingStatusLy.setVisibility(View.GONE);
        } else {
            binding.bettingStatusLy.setVisibility(View.GONE);
        }
        if (SharedData.adminData.get(0).getApp_home_notice().isEmpty()) {
            binding.noticeTv.setVisibility(View.GONE);
        } else {
            binding.noticeTv.setVisibility(View.VISIBLE);
        }
        binding.noticeTv.setText(SharedData.adminData.get(0).getApp_home_notice());
        // If the layout uses marquee ellipsizing, the notice only scrolls while the view is
        // selected.
        binding.noticeTv.setSelected(true);
        // The market list is requested only after admin data has been handled, continuing the
        // chain.
        MarketListRepo.getMarketDetailsList(this);
    }
}
