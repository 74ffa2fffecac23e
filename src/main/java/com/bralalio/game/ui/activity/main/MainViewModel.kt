/*
 * Holds the current fragment tag. Because setFragmentTag posts asynchronously, getFragmentTag may
 * still return the old tag or null.
 */
package com.bralalio.game.ui.activity.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MainViewModel: ViewModel(){
    private val fragmentTag = MutableLiveData<String>()

    fun setFragmentTag(tag:String){
        fragmentTag.postValue(tag)
    }

    fun getFragmentTag():String?{
        return fragmentTag.value
    }
}
