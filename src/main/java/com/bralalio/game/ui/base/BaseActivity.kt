/*
 * A generic activity base that creates its view binding from the supplied factory, applies the app
 * theme and shows the binding root. It reports online presence through UserViewModel: true on
 * resume, false on pause and stop. Leaving the screen therefore sends false twice, once from
 * onPause and once from onStop.
 */
package com.bralalio.game.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.bralalio.game.R
import com.bralalio.game.manager.user.UserManager
import com.bralalio.game.ui.base.viewmodel.UserViewModel
import javax.inject.Inject

abstract class BaseActivity<B : ViewBinding>(val bindingFactory: (LayoutInflater) -> B) : AppCompatActivity() {

    lateinit var binding: B

    @Inject lateinit var userManager: UserManager

    val userViewModel: UserViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView. Subclasses can use it only after this
        // onCreate returns.
        binding = bindingFactory(layoutInflater)
        setTheme(R.style.AppTheme)
        setContentView(binding.root)
    }

    override fun onStop() {
        super.onStop()

        userViewModel.updateOnlineStatus(false)
    }

    override fun onPause() {
        super.onPause()

        userViewModel.updateOnlineStatus(false)
    }

    override fun onResume() {
        super.onResume()

        userViewModel.updateOnlineStatus(true)
    }

}
