package finance.iris.autopilot.presentation.common.systemController

/**
 * Appearance of a system bar; ModernSystemUiEffect matches the entries by ordinal (0 and 2 light
 * icons, 1 and 3 dark icons; 0 and 1 get an explicit transparent style).
 */
enum class SystemBarMode {
    OnDarkTransparent,
    OnLightTransparent,
    OnDarkOpaque,
    OnLightOpaque,
}
