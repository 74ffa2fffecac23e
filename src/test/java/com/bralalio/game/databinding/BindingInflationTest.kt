/*
 * Inflates two of the app's layouts under the app theme and checks their generated bindings. One
 * is a data-binding layout inflated through DataBindingUtil; the other is a view-binding layout
 * inflated through its static inflate. Both tests check that the binding's view fields carry the
 * ids from the layout. The data-binding test also checks how the root and its binding find each
 * other.
 */
package com.bralalio.game.databinding

import android.app.Application
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import com.bralalio.game.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingInflationTest {

    /**
     * The wrapper puts R.style.AppTheme on the context, so theme attributes in the layouts resolve
     * at inflation. Passing false with a FrameLayout parent gives the root its layout params
     * without attaching it.
     */
    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(ApplicationProvider.getApplicationContext<Application>(), R.style.AppTheme)
    )

    @Test
    fun dataBindingLayoutIsBoundThroughTheMapper() {
        // LoginManualActivityNew's layout, through DataBindingUtil as BaseActivityNew does it
        val binding = DataBindingUtil.inflate<ActivityLoginManualBinding>(
            inflater, R.layout.activity_login_manual, FrameLayout(inflater.context), false
        )

        assertNotNull("the mapper gave no binding for activity_login_manual", binding)
        // The concrete Impl class shows the mapper recognised activity_login_manual and generated
        // its binding, rather than handing back some other object.
        assertEquals(ActivityLoginManualBindingImpl::class.java, binding.javaClass)
        assertEquals(R.id.etUsername, binding.etUsername.id)
        assertEquals(R.id.etPassword, binding.etPassword.id)
        assertEquals(R.id.btnLogin, binding.btnLogin.id)
        // the root's layout tag is cleared once bound, and the root leads back to its binding
        assertNull(binding.root.tag)
        assertSame(binding, DataBindingUtil.getBinding(binding.root))
        // bind on a root that is already bound returns the existing binding, not a second one.
        assertSame(binding, DataBindingUtil.bind<ActivityLoginManualBinding>(binding.root))
        binding.executePendingBindings()
        // After executePendingBindings no expression updates are left waiting.
        assertFalse(binding.hasPendingBindings())
    }

    @Test
    fun viewBindingLayoutFindsItsViews() {
        // InvitationDialog's and RequestFriendDialog's layout, as their onCreateView inflates it
        val binding = InvitationDialogBinding.inflate(inflater, FrameLayout(inflater.context), false)

        assertEquals(R.id.tvName, binding.tvName.id)
        assertEquals(R.id.imageLayout, binding.imageLayout.id)
        assertEquals(R.id.btnAccept, binding.btnAccept.id)
        assertEquals(R.id.btnDecline, binding.btnDecline.id)
        // The field and the root's lookup return the same instance, so the binding's views are the
        // ones inside this root.
        assertSame(binding.tvName, binding.root.findViewById(R.id.tvName))
    }
}
