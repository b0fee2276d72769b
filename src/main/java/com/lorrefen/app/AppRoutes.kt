/*
 * The screens of this app under the ARouter paths its code opens them by. ARouter finds routes by
 * scanning the installed dex files, which finds nothing where the app is not built by its plugin
 * (as here): registerServices hands ARouter its own service routes through its route cache before
 * ARouter.init, and registerScreens adds the app's screens, one route group per first path
 * segment, after it.
 */
package com.lorrefen.app

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.utils.Consts
import com.blankj.utilcode.util.AppUtils
import com.lorrefen.common.ui.WebViewActivity
import com.lorrefen.common.ui.user.LoginActivity
import com.lorrefen.apply.ui.GoActivity
import com.lorrefen.live.ui.LiveManageActivity
import com.lorrefen.nslibrary.ui.anfu.AnfuGeneralActivity
import com.lorrefen.merit.ui.MeBillActivity
import com.lorrefen.merit.ui.MeCertificateActivity
import com.lorrefen.merit.ui.SelectPayUiActivity
import com.lorrefen.merit.ui.fragment.MeritListFragment
import com.lorrefen.mine.ui.*

object AppRoutes {

    // Each path's first segment is its group: "/mine/CollectionActivity" falls in group "mine",
    // and "/lib/anfu/AnfuGeneralActivity" in "lib". Paths are map keys, so each path maps to
    // exactly one screen.
    private val SCREENS: Map<String, Class<*>> = mapOf(
        "/app/MainActivity" to MainActivity::class.java,
        "/common/LoginActivity" to LoginActivity::class.java,
        "/common/WebViewActivity" to WebViewActivity::class.java,
        "/live/LiveManageActivity" to LiveManageActivity::class.java,
        "/lib/anfu/AnfuGeneralActivity" to AnfuGeneralActivity::class.java,
        "/apply/GoActivity" to GoActivity::class.java,
        "/mine/ClassNoteActivity" to ClassNoteActivity::class.java,
        "/mine/ClassNoteListActivity" to ClassNoteListActivity::class.java,
        "/mine/ClassNoteDetailActivity" to ClassNoteDetailActivity::class.java,
        "/mine/CollectionActivity" to CollectionActivity::class.java,
        "/mine/MyApplyActivity" to MyApplyActivity::class.java,
        "/mine/PleasureActivity" to PleasureActivity::class.java,
        "/mine/PleasureDetailsActivity" to PleasureDetailsActivity::class.java,
        "/mine/MineFragment" to MineFragment::class.java,
        "/merit/MeBillActivity" to MeBillActivity::class.java,
        "/merit/MeCertificateActivity" to MeCertificateActivity::class.java,
        "/merit/SelectPayUiActivity" to SelectPayUiActivity::class.java,
        "/merit/MeritListFragment" to MeritListFragment::class.java,
    )

    @JvmStatic
    fun registerServices(context: Context) {
        // Prefix shared by ARouter's generated route class names. The set written below lists only
        // the Root and Providers classes with the "arouterapi" suffix, so the cache names none of
        // the app's own routes.
        val routeClass = Consts.ROUTE_ROOT_PAKCAGE + "." + Consts.SDK_NAME + Consts.SEPARATOR
        // commit finishes before returning, so the entries are in place when ARouter.init reads
        // them. Storing the current version name and code makes ARouter treat the install as
        // unchanged and read this cached set instead of scanning again.
        context.getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, Context.MODE_PRIVATE).edit()
            .putStringSet(Consts.AROUTER_SP_KEY_MAP, setOf(
                routeClass + Consts.SUFFIX_ROOT + Consts.SEPARATOR + "arouterapi",
                routeClass + Consts.SUFFIX_PROVIDERS + Consts.SEPARATOR + "arouterapi"))
            .putString(Consts.LAST_VERSION_NAME, AppUtils.getAppVersionName())
            .putInt(Consts.LAST_VERSION_CODE, AppUtils.getAppVersionCode())
            .commit()
    }

    @JvmStatic
    fun registerScreens() {
        // split('/') on "/mine/X" yields "", "mine" and "X", so index 1 is the first segment. Each
        // group becomes one IRouteGroup whose loadInto fills the route map that ARouter passes in
        // as atlas.
        SCREENS.entries.groupBy { it.key.split('/')[1] }.forEach { (group, routes) ->
            ARouter.getInstance().addRouteGroup(IRouteGroup { atlas ->
                routes.forEach { (path, screen) ->
                    val type = if (Activity::class.java.isAssignableFrom(screen)) RouteType.ACTIVITY else RouteType.FRAGMENT
                    // Activities get ACTIVITY routes; every other class here, such as
                    // MineFragment, gets FRAGMENT. Priority -1 and extra Int.MIN_VALUE are the
                    // defaults of ARouter's @Route annotation.
                    atlas[path] = RouteMeta.build(type, screen, path, group, -1, Int.MIN_VALUE)
                }
            })
        }
    }
}
