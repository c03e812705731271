/*
 * Holds a product's name, description, price, link and image as an Int.
 */
package com.fenbelio.home.domain.model

class Product(
    val productName: String,
    val productDescription: String,
    val productPrice: String,
    val productLink: String,
    val productImage: Int
)
