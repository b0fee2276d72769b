/*
 * The 岗位招聘 tab: the news of the recruitment column (code "zpxx"), listed as a library page.
 */
package com.lorrefen.nslibrary.ui.anfu

import com.lorrefen.common.net.json.MenuBean

class RecruitmentFragment : GeneralArticleFragment() {
    override val newsType: String = "zpxx"

    override fun menuBean() = MenuBean().apply { targetTab = "news" }
}
