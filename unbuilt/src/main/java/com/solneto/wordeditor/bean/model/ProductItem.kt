/*
 * Pairs a ProductVO with its index and a mutable checked flag, and formats both prices with a ￥
 * prefix.
 */
package com.solneto.wordeditor.bean.model

import com.solneto.xbqcore.net.common.vo.ProductVO

class ProductItem(val product: ProductVO, val index: Int, var checked: Boolean = false) {

    fun oldPrice() = "￥${product.oldPrice}"

    fun price() = "￥${product.price}"
}
