package com.allatra.koyomimonogatari;

import android.content.Context;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferType;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.S3ObjectSummary;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

class S3TransferCache
   implements RemoteFileCache , TransferListener
   {
   private final TransferUtility transferUtility;
   private final String bucket;
   private final String keyPrefix;
   private final CacheStorage fileStore;
   private final HashMap<Integer , TransferObserver> observers;
   private final HashMap<String , Integer> idsByPath;
   private final HashMap<Integer , DownloadListener> callbacks;
   private final String localDir;
   private long pendingBytes;
   private static String logTag;
   private static HashSet<TransferState> waitingStates;

   private S3TransferCache( Context context
                          , AmazonS3Client client
                          , String bucket
                          , String keyPrefix
                          , String localDir
                          , CacheStorage fileStore
                          )
      {
      this.bucket = bucket;
      this.keyPrefix = (keyPrefix == null) ? "": keyPrefix;
      this.fileStore = fileStore;
      if ( !localDir.endsWith( "/" ) )
         this.localDir =
            localDir + '/';
      else
         this.localDir = localDir;

      transferUtility = new TransferUtility( client
                                           , context
                                           );
      observers = new HashMap<Integer , TransferObserver>();
      idsByPath = new HashMap<String , Integer>();
      callbacks= new HashMap<Integer , DownloadListener>();
      }

   // Strips the local directory prefix; paths outside it are returned unchanged.
   private final String toRelativePath( final String absolutePath )
      {
      try
         {
         return
            absolutePath.startsWith( localDir ) ?
               absolutePath.substring( localDir.length() ) :
             absolutePath
            ;
         }
      catch ( TransferFailure x ) { return null; }
      }

   private final void restoreTransfers()
      {
      final List<TransferObserver> list =
         transferUtility.getTransfersWithType( TransferType.DOWNLOAD )
         ;
      pendingBytes = 0;
      boolean resumedOne = false;
      for ( final TransferObserver observer : list )
         {
         switch ( observer.getState() )
            {
            case COMPLETED:
               {
               final String absolutePath =
                  observer.getAbsoluteFilePath()
                  ;
               final File file =
                  new File( absolutePath )
                  ;
               final String name =
                  toRelativePath( absolutePath )
                  ;
               if ( !file.exists() )
                  {
                  transferUtility.deleteTransferRecord( observer.getId() );
                  break;
                  }

               try
                  {
                  fileStore.store( name , file );
                  }
               catch ( IOException x )
                  {
                  }

               transferUtility.deleteTransferRecord( observer.getId() );
               break;
               }
            case CANCELED:
               {
               transferUtility.deleteTransferRecord( observer.getId() );
               break;
               }
            case FAILED:
               {
               transferUtility.deleteTransferRecord( observer.getId() );
               break;
               }
            case PAUSED:
               {
               transferUtility.resume( observer.getId() );
               synchronized ( S3TransferCache.this )
                  {
                  observers.put( observer.getId() , observer );
                  idsByPath.put( toRelativePath( observer.getAbsoluteFilePath() ) , observer.getId() );
                  pendingBytes += observer.getBytesTotal();
                  }

               observer.setTransferListener( this );
               resumedOne = true;
               break;
               }
            case WAITING:
            case IN_PROGRESS:
            case RESUMED_WAITING:
            case WAITING_FOR_NETWORK:
               {
               final int id =
                  observer.getId()
                  ;
               synchronized ( S3TransferCache.this )
                  {
                  if ( observers.containsKey( id ) ) break;
                  final String absolutePath =
                     observer.getAbsoluteFilePath()
                     ;
                  if ( !absolutePath.startsWith( localDir ) ) break;
                  final String name =
                     toRelativePath( absolutePath )
                     ;
                  observers.put( id , observer );

                  if ( !idsByPath.containsKey( name ) )
                     {
                     pendingBytes += observer.getBytesTotal();
                     idsByPath.put
                        ( name
                        , observer.getId()
                        );
                     observer.setTransferListener( this );
                     if ( !resumedOne )
                        {
                        transferUtility.resume( id );
                        resumedOne = true;
                        }
                     }
                  else
                     {
                     transferUtility.cancel( id );
                     transferUtility.deleteTransferRecord( id );
                     }
                  }
                  
               break;
               }
            }
         }
      }

   private final TransferObserver startDownload
      ( final String relativePath
      , long bytesHint
      , final DownloadListener listener
      )
      {
      long contentLength = bytesHint;
      final File localFile =
         new File( localDir + relativePath )
         ;
      final TransferObserver observer;
      final int id;
      final String key =
         keyPrefix + relativePath
         ;

      synchronized ( this )
         {
         pendingBytes += contentLength;
         observer =
            transferUtility.download
               ( bucket
               , key
               , localFile
               );
         id =
            observer.getId()
            ;
         callbacks.put( id , listener );
         observers.put( id , observer );
         idsByPath.put( relativePath , id );
         }
      
      observer.setTransferListener( this );
      onStateChanged( id , observer.getState() );
      return observer;
      }

   private final synchronized void removeTransfer( final TransferObserver observer )
      {
      try
         {
         final int id =
            observer.getId()
            ;
         final String name =
            toRelativePath( observer.getAbsoluteFilePath() )
            ;
         observer.cleanTransferListener();
         observers.remove( id );
         idsByPath.remove( name );
         transferUtility.deleteTransferRecord( id );
         callbacks.remove( id );
         }
      catch ( TransferFailure x ) { ; }
      }

   private final synchronized void detachListeners()
      {
      try
         {
         final Collection<TransferObserver> list =
            observers.values();
         for ( final TransferObserver observer : list )
            observer.cleanTransferListener();
         }
      catch ( TransferFailure x ) { ; }
      }

   private final synchronized TransferState
      getTransferState( String relativePath )
      {
      try
         {
         final Integer id =
            idsByPath.get( relativePath );
         if ( id == null ) return null;
         final TransferObserver observer = observers.get( id );
         observer.refresh();
         return observer.getState();
         }
      catch ( TransferFailure x ) { return null; }
      }

   static S3TransferCache create
         ( Context context
         , AmazonS3Client client
         , String bucket
         , String keyPrefix
         , String localDir
         , CacheStorage fileStore
         )
      {
      try
         {
         final S3TransferCache cache =
            new S3TransferCache( context , client , bucket , keyPrefix , localDir , fileStore );
         cache.restoreTransfers()
            ;
         return cache;
         }
      catch ( TransferFailure x ) { return null; }
      }

   @Override
   public synchronized void clear()
      {
      try
         {
         clearListeners();
         detachListeners();
         observers.clear();
         idsByPath.clear();
         pendingBytes = 0;
         }
      catch ( TransferFailure x ) { ; }
      }

   @Override
   public boolean isDownloading( String relativePath )
      {
      try
         {
         final TransferState state =
            getTransferState( relativePath );
         return waitingStates.contains( state );
         }
      catch ( TransferFailure x ) { return false; }
      }

   @Override
   public synchronized void setListener( String relativePath , DownloadListener listener )
      {
      final Integer id =
         idsByPath.get( relativePath );
      if ( id == null ) return;
      if ( listener == null ) { callbacks.remove( id ); return; }
      final TransferObserver observer = observers.get( id );
      if ( observer == null ) return;
      final DownloadListener previous = callbacks.get( id );
      callbacks.put( id , listener );

      if ( previous != listener )
         {
         observer.refresh()
            ;
         final TransferState state =
            observer.getState()
            ;
         if (    state == TransferState.WAITING
              || state == TransferState.WAITING_FOR_NETWORK
              || state == TransferState.RESUMED_WAITING
            )
            {
            MainThread.post
               ( new Runnable()
                    {
                    public void run()
                       {
                       try
                          {
                          onStateChanged( id , state );
                          }
                       catch ( TransferFailure x ) { ; }
                       } 
                    }
               );
            }
         }
      }

   @Override
   public synchronized void clearListeners()
      {
      try
         {
         callbacks.clear();
         }
      catch ( TransferFailure x ) { ; }
      }

   @Override
   public synchronized void put( final String relativePath , long bytesHint , final DownloadListener listener )
      {
      final Integer id =
         idsByPath.get( relativePath );
      if ( id == null )
         {
         try
            {
            startDownload
               ( relativePath
               , bytesHint
               , listener
               );
            }
         catch ( final IllegalStateException x )
            {
            MainThread.post
               ( new Runnable()
                    {
                    public void run()
                       {
                       try
                          {
                          listener.onError( relativePath , x );
                          }
                       catch ( TransferFailure ix ) { ; }
                       }
                    }
               );
            }
         }
      else
         {
         callbacks.put( id , listener );
         transferUtility.resume( id );
         }
      }

   @Override
   public synchronized void onError( final int id , final Exception x )
      {
      final DownloadListener listener = callbacks.get( id );
      final TransferObserver observer = observers.get( id );
      if ( listener != null )
         MainThread.post
            ( new Runnable()
                 {
                 public void run()
                    {
                    try
                       {
                       listener.onError( toRelativePath( observer.getAbsoluteFilePath() ) , x );
                       }
                    catch ( TransferFailure ix ) { ; }
                    } 
                 }
            );
      }

   @Override
   public synchronized void onProgressChanged
         ( int id
         , final long bytesCurrent
         , final long bytesTotal
         )
      {
      TransferObserver observer =
         observers.get( id );
      if ( observer == null ) return;
      final String relative =
         toRelativePath( observer.getAbsoluteFilePath() )
         ;
      final DownloadListener listener =
         callbacks.get( id ) ;
      final long fileStoreCapacity =
         fileStore.getMaxSize()
         ;
      final boolean cached =
         fileStore.exists( relative );
      if ( !cached && bytesTotal > fileStoreCapacity )
         {
         transferUtility.cancel( id );
         pendingBytes -= observer.getBytesTotal();
         removeTransfer( observer );
         }

      if ( listener != null )
         MainThread.post
            ( new Runnable()
                 {
                 public void run()
                    {
                    if ( cached || bytesTotal <= fileStoreCapacity )
                       listener.onProgress
                          ( relative
                          , false
                          , bytesCurrent
                          , bytesTotal
                          );
                    else
                       listener.onError
                          ( relative
                          , new IllegalStateException
                               ( String.format
                                    ( com.google.android.gms.ads.R.toString( -76 , "Wtxt}uv~x=zj%a6,d14&&:,.>m=&*4rv'u3/;<??/}3>8a!\"'-#g; 0.l\"(ou\"" )
                                    , SizeFormatter.formatSize( bytesTotal , true )
                                    , SizeFormatter.formatSize( fileStoreCapacity , true )
                                    )
                               )
                          );
                    } 
                 }
            );
      }

   @Override
   public synchronized void onStateChanged( final int id , final TransferState state )
      {
      final TransferObserver observer =
         observers.get( id );
      if ( observer == null )
         {
         return;
         }

      if ( state == TransferState.COMPLETED )
         {
         final String absolutePath = observer.getAbsoluteFilePath();
         final File temporary = new File( absolutePath );
         File file;
         pendingBytes -= observer.getBytesTotal();
         final DownloadListener listener = callbacks.get( id );
         removeTransfer( observer );
         final String relative =
            toRelativePath( absolutePath )
            ;

         try
            {
            file = fileStore.store( relative , temporary );
            }
         catch ( final IOException x )
            {
            if ( listener != null )
               MainThread.post
                  ( new Runnable()
                       {
                       public void run()
                          {
                          try
                             {
                             listener.onError( toRelativePath( temporary.getAbsolutePath() ) , x );
                             }
                          catch ( TransferFailure ix ) { ; }
                          }
                       }
                  );
            return;
            }

         if ( listener != null )
            {
            listener.onFinished( new CachedFile( file , relative ) );
            }
         }
      else if ( state == TransferState.FAILED )
         {
         final DownloadListener listener = callbacks.get( id );
         pendingBytes -= observer.getBytesTotal();
         final String relative =
            toRelativePath( observer.getAbsoluteFilePath() )
            ;
         final Exception error =
            new RuntimeException
                ( String.format
                     ( com.google.android.gms.R.valueOf( "\u0005 2:&02*y<:51;;`'-1dbc4ogj\u001b)?&. \"r'<<%w*<74(8~6tdo#jj&kggmn~-kwybf`:" , 3025 )
                     , relative
                     )
                )
            ;
         removeTransfer( observer );
         if ( listener != null )
            {
            MainThread.post
               ( new Runnable()
                    {
                    public void run()
                       {
                       try
                          {
                          listener.onError( relative , error );
                          }
                       catch ( TransferFailure x ) { ; }
                       } 
                    }
               );
            }
         }
      else if (    state == TransferState.WAITING
                || state == TransferState.WAITING_FOR_NETWORK
                || state == TransferState.RESUMED_WAITING
         )
         {
         final DownloadListener listener = callbacks.get( id );
         if ( listener != null )
            {
            observer.refresh()
               ;
            final String relative =
               toRelativePath( observer.getAbsoluteFilePath() )
               ;
            MainThread.post
               ( new Runnable()
                    {
                    public void run()
                       {
                       try
                          {
                          listener.onProgress
                             ( relative
                             , true
                             , observer.getBytesTransferred()
                             , observer.getBytesTotal()
                             );
                          }
                       catch ( TransferFailure x ) { ; }
                       } 
                    }
               );
            }
         }
      }

   @Override
   public synchronized long getSize()
      {
      return pendingBytes;
      }

   @Override
   public void add( final File file
                  , final String path
                  , final DownloadListener listener
                  )
      {
      try
         {
         final String key = keyPrefix + path
            ;

         transferUtility.upload
            ( bucket
            , key
            , file
            ).setTransferListener
                ( new TransferListener()
                    {
                    @Override
                    public void onStateChanged( int id , TransferState state )
                       {
                       if ( state == TransferState.COMPLETED )
                          {
                          final S3ObjectSummary object =
                             new S3ObjectSummary()
                             ;
                          object.setBucketName( bucket );
                          object.setKey( key );
                          object.setSize( file.length() );
                          object.setLastModified( new Date() );
                          listener.onFinished( new S3ObjectEntry( object , path ) );
                          }
                       }

                    @Override
                    public void onProgressChanged( int id , long bytesCurrent , long bytesTotal )
                       {
                       try
                          {
                          listener.onProgress( path , false , bytesCurrent , bytesTotal );
                          }
                       catch ( TransferFailure x ) { ; }
                       }
                    
                    @Override
                    public void onError( int id , Exception x )
                       {
                       try
                          {
                          listener.onError( path , x );
                          }
                       catch ( TransferFailure ix ) { ; }
                       }
                    }
                );
         }
      catch ( TransferFailure x ) { ; }
      }

   @Override
   public synchronized boolean contains( String relativePath )
      {
      try
         {
         final Integer id =
            idsByPath.get( relativePath );
         return id != null;
         }
      catch ( TransferFailure x ) { return false; }
      }

   static
      {
      try
         {
         logTag = S3TransferCache.class.getSimpleName();
         waitingStates = new HashSet<TransferState>()
            ;
   
         waitingStates.add( TransferState.WAITING );
         waitingStates.add( TransferState.RESUMED_WAITING );
         waitingStates.add( TransferState.WAITING_FOR_NETWORK );
         }
      catch ( TransferFailure x ) { ; }
      }

   }
