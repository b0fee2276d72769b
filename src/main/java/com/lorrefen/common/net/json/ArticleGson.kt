/*
 * A work of the article lists (app/pub/doc/article/page): title, author, cover and its page.
 */
package com.lorrefen.common.net.json

import java.io.Serializable

class ArticleGson : Serializable {
    var id: Long? = null
    var articleTitle: String? = null
    var articleAuthor: String? = null
    var articleCover: String? = null
    var articleUrl: String? = null
}
