package com.allatra.koyomimonogatari;

/**
 * カレンダー項目の配列を保持するクラス
 */
public class DailyCalendarResponse{
	public CalendarItem[] items;
	
	
	/**
	 * フィールドの初期化
	 */
	public DailyCalendarResponse(){
		// Starts as an empty array rather than null, so size returns 0.
		items =new CalendarItem[]{};//空の配列の作成
	}//コンストラクタの終了
	
	
	/**
	 * 項目の個数取得メソッド
	 */
	public int size(){
		int result =0;
		try{
			result =items.length;//配列の長さを返す
		}
		catch(CalendarResponseFault e){
		 
		}
		return result;
	}//sizeの終了
	
	
	/**
	 * 項目インデックスによる要素の取得
	 */
	public CalendarItem getItem(int idx){
		CalendarItem result =null;
		try{
			// An index outside 0 to size-1 throws ArrayIndexOutOfBoundsException, which is not
			// caught here.
			result =items[idx];//配列の要素のインデックス
		}
		catch(CalendarResponseFault e){
		 
		}
		return result;
	}//getItemの終了
}
