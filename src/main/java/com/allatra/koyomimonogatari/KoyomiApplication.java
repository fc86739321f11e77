package com.allatra.koyomimonogatari;

import android.app.Application;
import android.content.Context;

public class KoyomiApplication extends Application{
	 @Override
     protected void attachBaseContext(Context base){
         try{
			 super.attachBaseContext(base);
			 // The loader runs after super.attachBaseContext, so the base context is already set.
			 // AttachContextFault is swallowed.
			 AppLoader.install(this);
		 }
		 catch(AttachContextFault e){
		 
		 }
     }
}
