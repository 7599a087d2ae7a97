/*
 * Runs the name setup use case inside the launch helper's job and publishes its BinaryResult
 * through LiveData, which SetupNameFragment observes.
 */
package com.valrinor.ui.login.sections.signup.name

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valrinor.api.BinaryResult
import com.valrinor.etc.launch
import com.valrinor.ui.login.sections.signup.name.usecases.SetupNameUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import okhttp3.ResponseBody
import javax.inject.Inject

@HiltViewModel
class SetupNameViewModel @Inject constructor(
    private var setupNameUseCase: SetupNameUseCase
) : ViewModel() {

    /**
     * Only this class writes to it; the fragment sees it as the read-only setupNameLiveData.
     */
    private val mutableSetupNameLiveData: MutableLiveData<BinaryResult<ResponseBody>> =
        MutableLiveData()
    val setupNameLiveData: LiveData<BinaryResult<ResponseBody>> = mutableSetupNameLiveData

    fun setupName(email: String, firstName: String, lastName: String): Job =
        launch {
            // postValue may be called from any thread and delivers on the main thread. If several
            // results are posted before delivery, observers see only the last one.
            mutableSetupNameLiveData.postValue(
                setupNameUseCase.setupName(
                    email = email,
                    firstName = firstName,
                    lastName = lastName
                )
            )
        }
}
