package androidx.lifecycle

// Exposes LiveData's package-private version counter.
fun LiveData<*>.version(): Int = getVersion()
