/*
 * Lets the user search for accounts and shows recent searches when the query is empty. Each edit
 * to etSearch either starts a search through the view model or puts the recent searches back in
 * the list. One adapter shows both lists, so onViewCreated must create it before startObserver and
 * listenSearch run. Tapping a card saves that user as a recent search and opens their profile
 * dialog.
 */
package com.bralalio.game.ui.fragmentdialog.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bralalio.game.R
import com.bralalio.game.data.model.User
import com.bralalio.game.databinding.FragmentSearchBinding
import com.bralalio.game.manager.user.UserManager
import com.bralalio.game.ui.fragmentdialog.userprofile.UserProfileDialog
import com.bralalio.game.ui.main.discover.DiscoverPeopleViewModel
import com.bralalio.game.ui.main.search.SearchListAdapter
import com.bralalio.game.utils.Helper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class SearchAccountDialog : Hilt_SearchAccountDialog<FragmentSearchBinding>(R.layout.fragment_search,true), SearchListAdapter.SearchInterface {

    companion object{
        fun newInstance(): SearchAccountDialog{
            return  SearchAccountDialog()
        }
    }
    /**
     * Scoped to this dialog by viewModels, so recents and search results live as long as the
     * dialog does.
     */
    private val searchViewModel by viewModels<DiscoverPeopleViewModel>()
    /**
     * Assigned in onViewCreated; the observers and the text watcher both read it and would fail if
     * they ran first.
     */
    lateinit var searchAdapter: SearchListAdapter

    @Inject
    lateinit var userManager: UserManager
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets back press or an outside touch dismiss the dialog.
        this.isCancelable = true
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(Helper) { binding.etSearch.showKeyboard() }

        searchAdapter = SearchListAdapter()
        binding.etSearch.requestFocus()

        binding.rvRecentsSearch.layoutManager = LinearLayoutManager(requireContext() ,RecyclerView.VERTICAL, false)
        binding.rvRecentsSearch.adapter = searchAdapter

        binding.btnBack.setOnClickListener {
            this.dismiss()
        }
        startObserver()
        listenSearch()
    }

    private fun startObserver() {
        // Recent searches are shown newest first
        searchViewModel.recentSearch.observe(viewLifecycleOwner, {
            // A null value is skipped, so the list keeps whatever it already shows.
            if (it != null) showRecentSearches(it)
        })

        // Observed with the fragment as owner.
        searchViewModel.searchPlayer.observe(this){
            // An empty result leaves the previous list on screen and only shows a toast.
            if(it.users.size != 0){
                searchAdapter.setData(it.users, requireContext(), this)
            }else{
                Helper.showShortToast(requireContext(), "No user found")
            }
        }
    }

    private fun showRecentSearches(recents: List<User>) {
        // The list is copied so reversing it leaves the view model's list in place; [A, B, C] is
        // shown as C, B, A.
        val lst = ArrayList(recents)
        lst.reverse()
        searchAdapter.setData(lst, requireContext(), this)
    }

    private fun listenSearch() {
        binding.etSearch.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                lifecycleScope.launch {
                    // Only a truly empty string counts here; a query of spaces still starts a
                    // search.
                    if(s.toString().isEmpty()){
                        binding.tvRecentsSearch.visibility = View.VISIBLE
                        searchAdapter.clearData()
                        // If recentSearch holds no value yet, the list stays empty after
                        // clearData.
                        searchViewModel.recentSearch.value?.let { showRecentSearches(it) }
                        searchAdapter.notifyDataSetChanged()
                        binding.rvRecentsSearch.adapter?.notifyDataSetChanged()
                    }else{
                        // Runs on every non-empty edit, so typing "abc" sends three searches: "a",
                        // "ab" and "abc".
                        searchViewModel.searchPlayer(s.toString())
                        binding.tvRecentsSearch.visibility = View.GONE
                    }
                }
            }

        })
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if(actionId == EditorInfo.IME_ACTION_SEARCH){
                Helper.closeKeyboard(requireContext(), binding.etSearch)
            }
            // Returning false leaves the search action unconsumed, so the default handling still
            // runs.
            return@setOnEditorActionListener false
        }

    }

    override fun onClickCardListener(user: User) {
        // Saves the tapped user as a recent search, then opens their profile by user_id through
        // the parent fragment manager.
        searchViewModel.saveRecentSearch(user)
        // show profile dialog here
        val dialog = UserProfileDialog.newInstance(user.user_id)
        dialog.show(parentFragmentManager, null)

    }
}
