package com.x52im.rainbowchat.logic.chat_root.sendfile;

import android.content.Context;

import com.x52im.rainbowchat.MyApplication;
import com.x52im.rainbowchat.http.logic.dto.RosterElementEntity;
import com.x52im.rainbowchat.utils.ToolKits;

import java.io.File;

/**
 * 文件发送功能的文件接收端的辅助处理工具类。
 * 
 * <br>
 * 详细说明请查看本类中的各public方法的注释。
 * 
 */

public class ReceivedFileHelper
{
	/**
	 * 文件保存基目录（包括斜杠的形式）。
	 * <p>
	 * 该目录用于保存接收到的文件的物理存储路径。 
	 * <p> 
	 * 注意：通过本方法可以很方便地获得文件保存的基础目录，以方便后续程序可以从这个基础目录继续建立子目录等操作！
	 * <p>
	 * 该方法返回的目录路径是带斜杠的！
	 * 
	 * @return 文件保存基目录，当手机存放空间不可用时返回null！返回的路径后面是带斜杠的
	 * @see #getReceivedFileSavedDir()
	 */
	public static String getReceivedFileSavedDirHasSlash()
	{
		String dirPath = getReceivedFileSavedDir();
		
		if(dirPath == null)
			return null;
		
		return (dirPath + "/");
	}
	
	/**
	 * 文件保存基目录（不包括斜杠的形式）。
	 * <p>
	 * 该目录用于保存接收到的文件的物理存储路径。 
	 * <p> 
	 * 注意：通过本方法可以很方便地获得文件保存的基础目录，以方便后续程序可以从这个基础目录继续建立子目录等操作！
	 * <p>
	 * 该方法返回的目录路径是没有斜杠的！
	 * 
	 * @return 文件保存基目录，当手机存放空间不可用时返回null！返回的路径后面是不带斜杠的
	 * @see #getReceivedFileSavedDirHasSlash()
	 */
	public static String getReceivedFileSavedDir()
	{
		File cacheDir = ToolKits.getDefaultCacheDir();
		if(cacheDir != null && cacheDir.exists())
		{
			return cacheDir.getAbsolutePath() + "/rainbowchatx_pro/file";
		}
		
		return null;
	}
	
	/**
	 * 根据文件md5码和要跳过的大小值计算大文件下载的URL.
	 * 
	 * @param ctx 上下文
	 * @param fileMD5 文件的md5码
	 * @param skipFileLength 下载时要跳过的字节数
	 * @return 下载URL，本地用户信息不存在时返回null
	 */
	public static String getBigFileDownloadURL(Context ctx , String fileMD5, long skipFileLength)
	{
		RosterElementEntity localUser = MyApplication.getInstance(ctx).getIMClientManager().getLocalUserInfo();
		if(localUser != null)
		{
			return  "http://203.0.113.10:8080/rainbowchat_pro/BigFileDownloader?user_uid="+localUser.getUser_uid()
			 		+ "&file_md5="+fileMD5
			 		+ "&skip_length="+ skipFileLength;
		}
		return null;
	}

}
