/*
 * Shows nearby players in a paged, three-column grid once a location fix arrives. onViewCreated
 * sets up the grid, a skeleton placeholder and a status-bar margin, and registers the observer
 * before initialize runs so early results reach the adapter. initialize asks for fine location
 * permission, takes one fix, stores and uploads the coordinates and requests the first page. The
 * scroll listener then requests later pages, reusing the lat, long and gender preference kept in
 * fields. A result, a denied permission or disabled location services each hide the skeleton and
 * end the pull-to-refresh.
 */
package com.bralalio.game.ui.fragment.discover

import android.Manifest
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import androidx.fragment.app.viewModels
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.faltenreich.skeletonlayout.Skeleton
import com.faltenreich.skeletonlayout.applySkeleton
import com.google.android.material.snackbar.Snackbar
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.bralalio.game.R
import com.bralalio.game.data.model.friend.User
import com.bralalio.game.databinding.FragmentDiscoverNewBinding
import com.bralalio.game.manager.user.UserManager
import com.bralalio.game.ui.base.viewmodel.UserViewModel
import com.bralalio.game.ui.fragmentdialog.userprofile.UserProfileDialog
import com.bralalio.game.ui.main.discover.DiscoverPeopleAdapter
import com.bralalio.game.ui.main.discover.DiscoverPeopleViewModel
import com.bralalio.game.utils.Constant
import com.bralalio.game.utils.Helper
import com.bralalio.game.utils.SpacesItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import io.nlopez.smartlocation.SmartLocation
import java.util.ArrayList
import javax.inject.Inject

@AndroidEntryPoint
class FragmentDiscoverNew :
    Hilt_FragmentDiscoverNew(R.layout.fragment_discover_new, false) {

    @Inject
    lateinit var userManager: UserManager

    private lateinit var discoverPeopleAdapter: DiscoverPeopleAdapter

    private lateinit var skeletonDiscover: Skeleton

    private val userViewModel: UserViewModel by viewModels()

    private val discoverPeopleViewModel: DiscoverPeopleViewModel by viewModels()

    /**
     * Pagination flags read by scrollListener. The observer sets isLastPage from each result.
     */
    var isLastPage = false
    var isLoading = false
    /**
     * Set on a touch drag and cleared after each page request, so one drag asks for at most one
     * more page.
     */
    var isScrolling = false
    /**
     * Hold the latest fix and start at 0.0. Scroll-triggered page requests reuse these values
     * instead of asking for a new fix.
     */
    private var lat = 0.0
    private var long = 0.0

    /**
     * Filled from default shared preferences in getListPlayer. It is an empty string when no
     * gender is stored, and it is reused for later pages.
     */
    private var genderPreference: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        discoverPeopleAdapter = DiscoverPeopleAdapter()

        binding.rvDiscoverPeople.apply {
            // Three columns of vertically stacked cards of uneven height.
            layoutManager = StaggeredGridLayoutManager(3,  StaggeredGridLayoutManager.VERTICAL)
            adapter = discoverPeopleAdapter
            setHasFixedSize(true)
            addItemDecoration(SpacesItemDecoration(resources.getDimensionPixelSize(R.dimen._16sdp), resources.getDimensionPixelSize(R.dimen._60sdp)))
            addOnScrollListener(scrollListener)
        }

        // Sixteen placeholder cards stay visible until the observer or finishLoadingState calls
        // showOriginal.
        skeletonDiscover = binding.rvDiscoverPeople.applySkeleton(R.layout.card_discover_people,16)
        skeletonDiscover.showSkeleton()

        // Get the height of the status bar
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        // The top margin of rvLayout is set to the system status bar height so the grid starts
        // below it.
        val statusBarHeight = resources.getDimensionPixelSize(resourceId)
        var layoutParams = binding.rvLayout.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(0, statusBarHeight, 0, 0)
        binding.rvLayout.layoutParams = layoutParams

        // The observer must exist before initialize so the first page result is not missed.
        startObserver()
        initialize()
        onClickHandler()

        binding.refreshLayout.apply {
            setEnableHeaderTranslationContent(true)
            // Pull-to-refresh shows the placeholders again and reruns the whole permission, fix
            // and first-page flow.
            setOnRefreshListener {
                skeletonDiscover.showSkeleton()
                initialize()
            }
        }
    }

    private fun initialize() {
        // check() runs the permission request and reports the outcome to exactly one callback
        // below.
        Dexter.withContext(mContext)
            .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(permissionGrantedResponse: PermissionGrantedResponse?) {
                    val locationStatus =
                        SmartLocation.with(mContext).location().state().locationServicesEnabled()
                    val internetStatus =
                        SmartLocation.with(mContext).location().state().isAnyProviderAvailable
                    // Location services must be on and at least one provider must be available.
                    // Otherwise the user sees a toast and loading ends without any request.
                    if (locationStatus) {
                        if (internetStatus) {
                            // oneFix delivers a single location. The callback can arrive after the
                            // fragment has left the screen, so it returns early when the fragment
                            // is no longer added or the view is gone.
                            SmartLocation.with(mContext).location().oneFix().start { location: Location ->
                                if (!isAdded || view == null) return@start
                                lat = location.latitude
                                long = location.longitude
                                // Coordinates are saved as strings in userManager before the first
                                // page is requested. They are also sent with a looked-up country
                                // name through userViewModel.
                                userManager.setLat(lat.toString())
                                userManager.setLong(long.toString())
                                getListPlayer(lat, long)

                                val countryName = Helper.getCountryName(mContext, lat, long)
                                userViewModel.updatePlayerLocation(lat, long, countryName)

                                Log.d("Update Location", "lat: $lat" + ", long: $long")
                            }
                        } else {
                            makeToast(getString(R.string.make_sure_your_gps_and_internet_are_active))
                            finishLoadingState()
                        }
                    } else {
                        makeToast(getString(R.string.make_sure_you_activate_the_service_location))
                        finishLoadingState()
                    }
                }

                override fun onPermissionDenied(permissionDeniedResponse: PermissionDeniedResponse?) {
                    snackBar()
                    finishLoadingState()
                }

                // Continues the request without showing an explanation first.
                override fun onPermissionRationaleShouldBeShown(p0: PermissionRequest?, p1: PermissionToken?) { p1?.continuePermissionRequest() }
            }).check()
    }

    private fun onClickHandler() {
        discoverPeopleAdapter.apply {
            // Tapping a card opens the profile dialog for that user's id.
            setOnItemClickListener { friendInfo ->
                UserProfileDialog.newInstance(friendInfo.userId).show(parentFragmentManager, null)
            }
        }
    }

    /**
     * Ends the loading state on paths where no result will reach the observer.
     */
    private fun finishLoadingState() {
        skeletonDiscover.showOriginal()
        binding.refreshLayout.finishRefresh()
    }

    /**
     * The Settings action opens this app's system details screen, where location permission can be
     * granted.
     */
    private fun snackBar() {
        Snackbar.make(binding.root, getString(R.string.location_permission_denied_change_permissions_in_application_options), Snackbar.LENGTH_LONG).setAction(
            resources.getString(R.string.settings)) {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts("package", activity?.packageName, null)
            intent.data = uri
            context?.startActivity(intent)
        }.show()
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Only a touch-driven drag sets the flag, so later onScrolled calls that do not follow
            // a touch drag cannot trigger paging.
            if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) isScrolling = true
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val linearLayoutManager = recyclerView.layoutManager as StaggeredGridLayoutManager

            // Returns the first visible position of each column. The first column's value is used,
            // or 0 when none is returned.
            val scrollOutItems = linearLayoutManager.findFirstVisibleItemPositions(null)
            val firstVisibleItemPosition = if (scrollOutItems != null && scrollOutItems.isNotEmpty()) scrollOutItems[0] else 0

            val visibleItemCount = linearLayoutManager.childCount
            val totalItemCount = linearLayoutManager.itemCount

            val isNotLoadingAndNotLastPage = !isLoading && !isLastPage
            // Worked example: first visible 18, with 12 attached children and 30 items, gives 18 +
            // 12 = 30 >= 30, so the end is reached.
            val isAtLastItem = firstVisibleItemPosition + visibleItemCount >= totalItemCount
            val isNotAtBeginning = firstVisibleItemPosition >= 0
            // At least one full page must already be loaded. A short first page therefore never
            // triggers more requests.
            val isTotalItemMoreThanVisible = totalItemCount >= Constant.QUERY_PAGE_SIZE
            val shouldPaginate = isNotLoadingAndNotLastPage && isAtLastItem && isNotAtBeginning &&
                    isTotalItemMoreThanVisible && isScrolling
            if (shouldPaginate) {
                // Passes true, unlike the first-page call in getListPlayer. It uses the stored
                // coordinates and gender preference.
                discoverPeopleViewModel.setRandomPlayer(lat, long, genderPreference, true)
                isScrolling = false
            }
        }
    }

    private fun getListPlayer(lat: Double?, lng: Double?) {
        val refreshLayout = binding.refreshLayout.refreshFooter

        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        // Read fresh for each first-page request, so a changed setting applies on the next
        // refresh.
        genderPreference = sharedPreferences.getString("gender", "").toString()

        discoverPeopleViewModel.setRandomPlayer(lat, lng, genderPreference)
    }

    private fun startObserver() {
        // Handles both first-page and scroll-triggered results.
        discoverPeopleViewModel.randomPlayer.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it.payload.users.isNotEmpty()) {
                    binding.layoutNoDiscover.visibility = View.GONE
                    discoverPeopleAdapter.setData(it.payload.users as ArrayList<User>)
                    // Example: totalUser 45 with a page size of 20 gives 45 / 20 = 2 under integer
                    // division, plus 2, so countData is 4. isLastPage becomes true once the view
                    // model's discoverPage equals 4.
                    val countData = (it.payload.totalUser / Constant.QUERY_PAGE_SIZE) + 2
                    isLastPage = discoverPeopleViewModel.discoverPage == countData

                    // Bottom padding is removed once the last page is reached.
                    if (isLastPage) binding.rvDiscoverPeople.setPadding(0, 0, 0, 0)
                }else {
                    // An empty list shows the empty-state layout but does not clear the adapter's
                    // data.
                    binding.layoutNoDiscover.visibility = View.VISIBLE
                }
            }else {
                binding.layoutNoDiscover.visibility = View.VISIBLE
            }

            // Runs for every observed value, including null, so the placeholders and refresh
            // indicator never stay after a result.
            skeletonDiscover.showOriginal()

            binding.refreshLayout.finishRefresh()
        }
    }
}
