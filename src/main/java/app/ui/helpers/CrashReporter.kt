package app.ui.helpers

import app.crash.BaseCrashReporter
import app.report.ReportProvider

/**
 * Central singleton responsible for reporting handled exceptions to the configured crash/reporting
 * providers.
 *
 * Use [recordException] for the default flow or build additional customizations through [ReportBuilder].
 */
object CrashReporter : BaseCrashReporter() {

	/**
	 * Used by recordException, and by every ReportBuilder unless setProviders is called.
	 */
	private val providers: List<ReportProvider> = listOf(
		ReportProvider.FIREBASE
	)

	class ReportBuilder(private val throwable: Throwable?) {
		private var customKey: String = ""
		private var customValue: String = ""
		private var customKeys: Map<String, String> = emptyMap()
		private var providers: List<ReportProvider> = CrashReporter.providers

		// Only one custom key is held; a later call overwrites the earlier one.
		fun setCustomKey(customKeyName: String, customKeyValue: String) = apply {
			this.customKey = customKeyName
			this.customValue = customKeyValue
		}

		fun setProviders(vararg providers: ReportProvider) = apply {
			this.providers = providers.toList()
		}

		fun report() {
			// A null throwable reports nothing.
			throwable?.reportException(
				providers = this.providers, customKeys = if (customKey.isNotEmpty() && customValue.isNotEmpty()) {
					customKeys.plus(mapOf(customKey to customValue))
				} else {
					customKeys
				}
			)
		}
	}

	/**
	 * Does nothing; [tag] and [message] are ignored.
	 */
	@Suppress("UNUSED_PARAMETER")
	@JvmStatic
	fun logWarning(tag: String, message: String) {
	}

	/**
	 * Does nothing; [tag] and [message] are ignored.
	 */
	@Suppress("UNUSED_PARAMETER")
	@JvmStatic
	fun logInfo(tag: String, message: String) {
	}

	/**
	 * Sends a handled exception to the configured providers.
	 */
	@JvmStatic
	fun recordException(throwable: Throwable?) {
		// Does nothing for null.
		throwable?.reportException(providers)
	}

	/**
	 * Always reports this reporter as disabled.
	 */
	override fun isEnabled(): Boolean {
		return false
	}
}
