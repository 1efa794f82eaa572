/*
 * Holds link and contact constants. privacyUrl, termsOfUse and imprint are built at compile time
 * by appending a path to superHashTagApp, so changing that base moves all three.
 */
package com.belranex.hashtags.utils

object SHAppsDetails {
    const val BelraNexURL = "https://appmaker.example"
    const val supportEmail = "support@appmaker.example"
    const val superHashTagApp="https://productsite.example/"
    const val privacyUrl = "${superHashTagApp}privacy-policy/"
    const val termsOfUse = "${superHashTagApp}terms-of-use/"
    const val imprint = "${superHashTagApp}imprint/"
    const val instagram = "https://www.instagram.com/appmaker/"
}
