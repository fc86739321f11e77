package com.allatra.koyomimonogatari;

/**
 * Reports a path and a byte length as two separate calls.
 */
public interface DownloadCallback
   {

   public void onPath( String path );
   public void onBytes( long length );

   }
