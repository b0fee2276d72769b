// Stand-in for LFilePicker's FileUtils (com.leon:lfilepickerlibrary, not served here): opens the
// system's document chooser for a file of any type; the pick comes back to onActivityResult.
package com.leon.lfilepickerlibrary.utils;

import android.app.Activity;
import android.content.Intent;

public class FileUtils {

    public static void chooseSystemFile(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(intent, requestCode);
    }
}
