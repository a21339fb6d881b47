package sdk.env.base.url.manager

/**
 * Told when the base address of the app's requests changes.
 */
interface OnUrlChangeListener
