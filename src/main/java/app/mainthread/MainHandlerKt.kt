/*
 * Builds a Handler for a given Looper whose messages are asynchronous, so sync barriers do not
 * hold them back. It also wraps one such handler for the main looper as a coroutine dispatcher. On
 * Android P and later it calls Handler.createAsync through reflection. Before P it tries the
 * hidden three-argument constructor and otherwise falls back to a plain Handler.
 */
package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

@Volatile
private var choreographer: Choreographer? = null

fun createMainHandler(looper: Looper): Handler {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        val method = Handler::class.java.getDeclaredMethod(
            "createAsync",
            Looper::class.java
        )
        return method.invoke(null, looper) as Handler
    }
    return try {
        val constructor = Handler::class.java.getDeclaredConstructor(
            Looper::class.java,
            Handler.Callback::class.java,
            Boolean::class.javaPrimitiveType
        )
        // The trailing true marks the handler as asynchronous.
        constructor.newInstance(looper, null, true)
    } catch (ignored: NoSuchMethodException) {
        // Hidden constructor absent. Fall back to non-async constructor.
        Handler(looper)
    }
}

/**
 * runCatching leaves the dispatcher null if handler creation throws, so a failure here does not
 * abort top-level initialization.
 */
private val mainDispatcher: HandlerDispatcher? = runCatching {
    createMainHandler(Looper.getMainLooper()).asCoroutineDispatcher()
}.getOrNull()
