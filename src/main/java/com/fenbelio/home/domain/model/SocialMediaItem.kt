/*
 * Holds a social media entry's name, an Int icon and a link.
 */
package com.fenbelio.home.domain.model

class SocialMediaItem(
    val name: String,
    val icon: Int,
    val link: String
)
