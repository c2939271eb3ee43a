package app.analytics

import android.app.Application

// Constructor reference that creates an AnalyticsLogger for the given application.
object ProductLoggerFactory : Function1<Application, AnalyticsLogger> {
    override fun invoke(application: Application): AnalyticsLogger = AnalyticsLogger(application)
}
