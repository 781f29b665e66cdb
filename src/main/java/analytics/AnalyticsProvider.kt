package analytics

/** The analytics services that the defaults' ANALYTICS_PROVIDERS list can name. */
enum class AnalyticsProvider {
    FACEBOOK,
    FIREBASE
}
