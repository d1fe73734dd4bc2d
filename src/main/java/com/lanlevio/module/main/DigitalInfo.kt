package com.lanlevio.module.main

import com.accenture.meutim.model.profile.Profile
import java.io.Serializable

/**
 * What the terms of use hand to the lanlevio onboarding as "KEY_INFO_DIGITAL": the signed-in line's profile
 * (written from its callers, OnboardingActivity reads the user's segment and plan sub-segment).
 */
class DigitalInfo(val profile: Profile) : Serializable
