/*
 * Shows a dialog with a grid of games, either for one genre or for all games alongside a grid of
 * genres. The mode is chosen by the genre id in the arguments. The results come through the view
 * model's LiveData observers, which fill the two adapters. Clicking a genre replaces this dialog
 * with a new instance for that genre. Clicking a game opens a RankDialog in the parent's fragment
 * container, then closes this dialog.
 */
package com.bralalio.game.ui.fragmentdialog.moregame

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.GridLayoutManager
import com.bralalio.game.R
import com.bralalio.game.databinding.ActivityMoreGamesBinding
import com.bralalio.game.manager.user.UserManager
import com.bralalio.game.ui.base.adapter.ListAllGamesAdapter
import com.bralalio.game.ui.base.viewmodel.GameViewModel
import com.bralalio.game.ui.fragmentdialog.rank.RankDialog
import com.bralalio.game.ui.main.moregames.GenreAdapterMoreGames
import com.bralalio.game.utils.Helper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MoreGameDialog : Hilt_MoreGameDialog<ActivityMoreGamesBinding?>(R.layout.activity_more_games,true) {
    companion object {
        /**
         * A genreId of 0, the default, means all-games mode; any positive id limits the list to
         * that genre, as initialize decides.
         */
        fun newInstance(genreId: Int = 0, genreName: String = "") = MoreGameDialog().apply {
            this.arguments = Bundle().apply {
                putInt("genreId", genreId)
                putString("genreName", genreName)
            }
            }
        }

    private var genreName = String()
    private var genreId = 0
    private lateinit var listGenreAdapter: GenreAdapterMoreGames
    private val gameViewModel by viewModels<GameViewModel>()
    private lateinit var listAllGamesAdapter: ListAllGamesAdapter
    /**
     * Ids gathered from genre results, passed with each setData call on the games adapter.
     */
    private val gameIdList = ArrayList<Int?>()

    @Inject
    lateinit var userManager: UserManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = true
        // Without arguments genreId stays 0, so the dialog falls back to all-games mode.
        arguments?.let {
            genreId = it.getInt("genreId", 0)
            genreName = it.getString("genreName", "")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val lang = PreferenceManager.getDefaultSharedPreferences(requireContext())
            .getString("Locale.Helper.Selected.Language", "")
            .toString()
        listAllGamesAdapter = ListAllGamesAdapter(mContext)
        listGenreAdapter = GenreAdapterMoreGames(mContext)
        binding?.rvGenres?.apply {
            layoutManager= GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false)
            isNestedScrollingEnabled = false
            adapter = listGenreAdapter
        }
        binding?.rvMoreGames?.apply {
            layoutManager= GridLayoutManager(mContext, 2)
            adapter = listAllGamesAdapter
            setHasFixedSize(true)
            isFocusable = false
        }
        // Opens a new dialog for the clicked genre, with its name translated for the saved
        // language; dismiss runs even when the id is null.
        listGenreAdapter.setOnItemClickListener {
            if (it.id!=null){
                newInstance(it.id!!, Helper.translate(lang,it.name.toString())).show(parentFragmentManager, null)
            }
            dismiss()
        }
        listAllGamesAdapter.setOnItemClickListener {
            lifecycleScope.launch() {
                if(it.id!=null){
                   val rankDialog = RankDialog.newInstance(
                       it.id!!,
                       it.max_player.toString(),
                       it.game_url.toString(),
                       it.title.toString(),
                       it.thumbnail.toString(),
                       it.multipleThumbnail.toString(),
                       it.multipleTutorialImage.toString(),
                       it.screenOrientation.toString()
                       )
                    // The RankDialog is added rather than replaced and goes on the back stack, so
                    // Back can pop it after this dialog is dismissed.
                    parentFragmentManager.beginTransaction()
                        .add(R.id.fragmentContainer, rankDialog, "fragmentHome")
                        .addToBackStack(null)
                        .commit()

                    dismiss()
                }
            }
        }
        binding?.btnBack?.setOnClickListener{
            dismiss()
        }
        // Observers are attached before initialize requests data, so the first results reach the
        // adapters.
        startObserver()
        initialize()
    }


    private fun initialize() {
        // For example, genreId 5 sets the title and requests only genre 5's games, while 0
        // requests both the genre list and all games.
        if (genreId > 0) {
            binding?.tvAppbar?.text = genreName
            gameViewModel.setGameByGenre(genreId)
        } else {
            gameViewModel.setGenreGame()
            gameViewModel.setAllGames()
        }

    }

    private fun startObserver() {
        gameViewModel.listAllGames.observe(viewLifecycleOwner){
            it?.let { listAllGamesAdapter.setData(it,gameIdList) }
        }
        // Each emission appends its ids to gameIdList without clearing earlier ones, then hands
        // the list and the ids to the adapter.
        gameViewModel.gamesByGenre.observe(this) { listGames ->
            listGames.size.let {
                for (i in 0 until it) {
                    gameIdList.add(listGames[i].id)
                }
            }
            listAllGamesAdapter.setData(listGames,gameIdList)
        }
        gameViewModel.genreList.observe(this){ listGenre ->
            listGenreAdapter.setData(listGenre)
        }
    }
}
