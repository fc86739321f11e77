package com.allatra.koyomimonogatari;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import java.io.IOException;

public class DeviceChecks{
	/**
	 * パッケージがインストールされているかどうか
	 */
	public static boolean isAppInstalled(Context context,String packagename){
		// getApplicationInfo throws NameNotFoundException for an absent package, which maps to
		// false.
		boolean installed =false;
		try{
			context.getPackageManager().getApplicationInfo(packagename,0);
			installed =true;
		}
		catch(PackageManager.NameNotFoundException e){
		}
		return installed;
	}
	
	
	//セキュア設定の値が有効かどうか
	public static boolean isSecureSettingEnabled(Context context){
		boolean result =false;
		try{
			// Below API 17, one setting name is read; from API 17 on, another. A missing setting
			// defaults to 0, which means false.
			if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1){
				int devsetting =Settings.Secure.getInt(context.getContentResolver(),
				com.google.android.gms.R.valueOf("flkUnbllcuu",775),0);
				
				if(devsetting==0){
					result =false;
				}
				else{
					result =true;
				}
			}
			else{
				int devsetting =Settings.Secure.getInt(context.getContentResolver(),
				com.google.android.gms.R.valueOf("okrNw}uwzr|",-114),0);
				
				if(devsetting==0){
					result =false;
				}
				else{
					result =true;
				}
			}
		}
		catch(DeviceCheckFault e){
		 
		}
		return result;
	}
	
	
	
	//コマンドが実行できるか、または指定パッケージのいずれかが存在するかどうか
	public static boolean checkEnvironment(Context context,boolean skipPackageCheck){
		boolean result =false;
		try{
			// Success only means the process could start. Its output and exit code are ignored,
			// and it is destroyed at once.
			Runtime.getRuntime().exec(com.google.android.gms.ads.R.toString(87,"$-")).destroy();
			result =true;
		}
		catch(IOException e){
			//コマンドが実行できなかった場合はパッケージを確認する
			if(!skipPackageCheck){
				String[] packages ={com.google.android.gms.ads.R.toString(70,"%(%g$$?%;)?$|2:1$81=t()"),
				com.google.android.gms.ads.R.toString(6,"cr&jbjechfbt<`aesekl"),
				com.google.android.gms.ads.R.toString(12,"ix lxp{}r|dr6jokyomj.qpl"),
				com.google.android.gms.ads.R.toString(6,"ehe'ady~ff{ugg`t8dmi\u007fiin{m"),
				com.google.android.gms.ads.R.toString(19,"p{x8|qw}tin{m.bmn")};
				
				// Returns true at the first listed package that is installed.
				for(int i =0;i < packages.length;i++){
					if (isAppInstalled(context,packages[i])){
						return true;
					}
				}
			}
		}
		return result;
	}
}
