package com.allatra.koyomimonogatari;

/**
 * Tracks read progress and keeps the last 10 speed samples, in KiB per second, in a ring buffer.
 */
public class ThroughputMeter{
    private static final String TAG;
    
    
    private long totalSize;//読み込むデータの全サイズ
    
    
    private int lastPercent =0;//前回取得時のパーセント
    private long lastBytes =0;//前回取得時のbyte数
    private long lastTime =0;//前回取得時のnano秒
    private final double[] speedSamples =new double[10];//現在までの速度のサンプル
    private int sampleIndex =0;//次に書き込むサンプルのインデックス
    private int sampleCount =0;//取得された現在までのサンプルの数
    
    
	static{
       	TAG =ThroughputMeter.class.getSimpleName();//自身のフルネームの終端の文字列の取得
	}//staticの終了
    
    
	/**
	 * コンストラクタ
	 */
    public ThroughputMeter(long bytesRead,long totalSize){
		this.totalSize =totalSize;
        //読み込み済みのパーセントの計算
        if (totalSize > 0){
            // Multiplies before dividing so integer math keeps precision: 250 of 1000 bytes gives
            // 25. A totalSize of 0 or less gives 0 instead of dividing by zero.
            lastPercent =(int)((bytesRead *100)/totalSize);
		}//ifの終了
        else{
            lastPercent =0;
		}//elseの終了
        
        this.lastBytes =bytesRead;//byteの値のセット
        lastTime =System.nanoTime();//現在時刻の取得
	}//コンストラクタの終了
	
	
    /**
     * Returns true only when a sample was stored. Otherwise the last-seen values stay put, so
     * small steps add up until a threshold is crossed.
     */
    public boolean addSample(long bytesRead){
        boolean added =false;
        int percent;
        long now;
		double latestSpeed;
        
        
        if(totalSize > 0){
            percent =(int)((bytesRead *100)/totalSize);
        }
        else{
            percent =0;
		}
        
		
        now =System.nanoTime();
        // A sample is skipped only while all three hold at once: under 5 percent progress, under
        // 98304 bytes (96 KiB) and under 5 seconds.
        boolean fewPercent =((percent - lastPercent)<5);
        boolean fewBytes =((bytesRead - lastBytes)<98304);
        boolean tooSoon =((now - lastTime)<(5L*(1000*(1000*1000))));
        
        
        //前回取得時とあまり差がないとき
        if(fewPercent && fewBytes && tooSoon){
        }
        else{
			//前回のデータ取得時から0.5秒以上経過したかチェック
			if(now - lastTime < (500*(1000*1000))){
			}
			else{
				// Even past those thresholds, intervals under 0.5 seconds are dropped and the
				// baseline is kept.
				long timeTaken =now - lastTime;
				long dataSize =bytesRead - lastBytes;
				// Bytes per second divided by 1024: 196608 bytes over 2 s gives 96 KiB/s.
				latestSpeed =(dataSize /(timeTaken /(1000.0 *(1000.0 *1000.0)))/1024);
				speedSamples[sampleIndex] =latestSpeed;
				// Once 10 samples exist, the oldest slot is overwritten and the count stays at 10.
				sampleIndex =(sampleIndex +1)%10;
				sampleCount =Math.min(10,sampleCount+1);
				
				//サンプルの合計
				double sum =0;
				for(int samp=0 ;samp < sampleCount ;samp++){
					sum +=speedSamples[samp];
				}
				// Averages only the filled slots. sampleCount is at least 1 here.
				double speed =sum /sampleCount;
				
				
				//前回の値の保持,・取得であることの設定
				lastPercent =percent;
				lastBytes =bytesRead;
				lastTime =now;
				added =true;
			}
        }
        return added;
	}//addSampleの終了
}
