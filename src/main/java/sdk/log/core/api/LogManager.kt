package sdk.log.core.api

/**
 * The app's log output. Logs are written straight to Logcat (see String.log), so nothing is ever
 * held back for [flush] to write.
 */
object LogManager {
    fun flush() {}
}
