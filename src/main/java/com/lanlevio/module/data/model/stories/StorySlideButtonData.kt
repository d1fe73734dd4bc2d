/*
 * Holds a slide button's label and redirect URL, plus two required, non-null flags.
 */
package com.lanlevio.module.data.model.stories

import java.io.Serializable

data class StorySlideButtonData(
    var text: String?,
    var redirectUrl: String?,
    var isDeepLink: Boolean,
    var isActive: Boolean): Serializable
