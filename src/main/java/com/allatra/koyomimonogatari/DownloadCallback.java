package com.allatra.koyomimonogatari;

/**
 * Hears the answer to a request to the download service: a message, the id of the download, or both.
 */
public interface DownloadCallback
   {

   public void onMessage( String message );
   public void onResult( long id );

   }
