package com.valrinor.host

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method

/**
 * Robolectric as the app's host: before the manifest's application is created, the device's
 * "AndroidKeyStore" (a stand-in in stubs/) is registered inside the test's sandbox.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        sandbox.robolectricClassLoader
            .loadClass("com.valrinor.stubs.keystore.AndroidKeyStoreProvider")
            .getMethod("install")
            .invoke(null)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}
