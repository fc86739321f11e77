package com.allatra.koyomimonogatari;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.GregorianCalendar;
import java.util.HashMap;

/**
 * Single shared store of calendar records and labeled entries. An entry's x and y become the
 * version and count of a newly saved record with that key.
 */
public class ProgressStore{
	private static ProgressStore instance =null;
	private ArrayList<CalendarDay> notes;
    private ArrayList<CalendarItem> records;
    private HashMap<String,LabeledPoint> entries;

	private ProgressStore(){
		initialize();
	}

	/**
	 * Created on the first call and reused afterwards.
	 */
	public static ProgressStore getInstance(){
	    if(instance ==null){
	        instance =new ProgressStore();
        }
        return instance;
    }

    /**
     * データの初期化
     */
    public void initialize(){
	    try{
            notes =new ArrayList<CalendarDay>();
            records =new ArrayList<CalendarItem>();
            entries =new HashMap<String,LabeledPoint>();
        }
	    catch(ProgressStoreFault e){
	     
        }
    }//initializeの終了

    /**
     * Replaces all entries with the parsed array. On a JSON error, or a text that holds no array
     * (empty or a JSON null), entries stay unchanged, because clear runs only after fromJson gives
     * an array.
     */
    public void loadFromJson(String json){
	    Gson gson;
	    GsonBuilder builder =new GsonBuilder();
        LabeledPoint array[];

        builder.serializeNulls();
        builder.registerTypeAdapter(LabeledPoint.class,new CoordinateSerializer());
        builder.registerTypeAdapter(LabeledPoint.class,new PositionDeserializer());
        gson =builder.create();
	    try{
            array =gson.fromJson(json,new LabeledPoint[0].getClass());
            if(array ==null){
                return;
            }
            entries.clear();

            for(int i =0;i < array.length;i++){
                // A later element with the same label overwrites an earlier one.
                entries.put(array[i].getLabel(),array[i]);
            }
        }
        catch(JsonSyntaxException e){
            e.printStackTrace();
        }
        catch(JsonIOException e){
            e.printStackTrace();
        }
    }


    /**
     * データIDの取得
     */
    public String[] getIds(){
	    // Order follows HashMap iteration, not insertion. With no entries, the result is an empty
	    // array.
	    String ids[] =null;
	    try{
            ArrayList<String> temp =new ArrayList<String>();

            for(String key : entries.keySet()){
                temp.add(key);
            }
            ids =temp.toArray(new String[0]);
        }
	    catch(ProgressStoreFault e){
	     
        }
        return ids;
    }

    /**
     * ヘッダー付きのレコード
     */
    public CalendarItem[] getRecordsWithHeaders(){
        // A header goes in whenever a record's full path differs from the previous record's. Paths
        // A, A, B, A give headers before the first, third and fourth records.
        CalendarItem item =null;
        String lastPath =null;
        ArrayList<CalendarItem> temp =new ArrayList<CalendarItem>();

        for(int i =0;i < records.size();i++){
            item =records.get(i);

            //ヘッダーの作成
            if(!item.getYearMonth().equals(lastPath)){
                // The header takes root URL and suffix from the first record of its run and
                // carries a fixed placeholder.
                CalendarItem header =new CalendarItem();

                header.setPlaceholder(com.google.android.gms.ads.R.toString(299,"fcczg"));
                header.setYear(item.getYear());
                header.setMonth(item.getMonth());
                temp.add(header);
                lastPath =item.getYearMonth();
            }//ifの終了

            temp.add(item);
        }//forの終了
        return temp.toArray(new CalendarItem[0]);
    }

    public CalendarItem findRecord(int year,int month,int date){
	    try{
            CalendarItem item;
            // The formatted key must equal what getCacheKey produces, or nothing matches. Returns
            // null when no record matches.
            String key =String.format(com.google.android.gms.R.valueOf("x:peqp'k`vu,",477),year,month,date);

            for(int i =0;i < records.size();i++) {
                item =records.get(i);

                if(item.getCacheKey().equals(key)){
                    return item;
                }
            }
            return null;
        }
	    catch(ProgressStoreFault e){
        
        }
        return null;
    }


    /**
     * レコードの保存
     */
    public void saveRecord(CalendarItem item){
	    try{
            // A record whose cache key already exists replaces the old one in place. The entry
            // lookup and the sort are then skipped.
            String key =item.getCacheKey();

            //同じキーのレコード
            for(int i =0;i < records.size();i++) {
                if(records.get(i).getCacheKey().equals(key)){
                    records.set(i,item);
                    return;
                }
            }//forの終了

            //登録の作成(同じキーが存在しなかった場合)
            if(!entries.containsKey(key)){
                // A new key gets a fresh LabeledPoint, whose x and y seed the record's version and
                // count.
                LabeledPoint point =new LabeledPoint(key);
                entries.put(key,point);
            }//ifの終了

            item.setVersion(entries.get(key).getX());
            item.setCount(entries.get(key).getY());
            records.add(item);

            //コレクション要素のキー(昇順)による並び替え
            Collections.sort(records,new Comparator(){
                public int compareByKey(CalendarItem a,CalendarItem b){
					int result =0;
					try{
						result =a.getCacheKey().compareTo(b.getCacheKey());
					}
					catch(ProgressStoreFault e){
					 
					}
					return result;
				}
				public int compare(Object o1,Object o2){
					int result =0;
					try{
						result =this.compareByKey((CalendarItem)o1,(CalendarItem)o2);
					}
					catch(ProgressStoreFault e){
					 
					}
					return result;
				}
			});
        }
	    catch(ProgressStoreFault e){
	     
        }
    }//saveRecordの終了
	
	
	
	public String toJson(){
		String result =null;
        try{
			Gson gson;
			GsonBuilder builder =new GsonBuilder();
			
			builder.serializeNulls();
			builder.registerTypeAdapter(LabeledPoint.class,new CoordinateSerializer());
			builder.registerTypeAdapter(LabeledPoint.class,new PositionDeserializer());
			gson =builder.create();
			result =gson.toJson(entries.values().toArray(new LabeledPoint[0]));
		}
		catch(ProgressStoreFault e){
		 
		}
		return result;
	}//toJsonの終了


    /**
     * 月の取得
     */
    public Calendar[] getMonths(){
        // Returns one Calendar per distinct full path, on day 1 of that record's year and month,
        // oldest first. Records hold 1-based months, so "3" becomes Calendar month 2. Non-numeric
        // values throw NumberFormatException.
        String url;
        String yyyy;
        String mm;
        Calendar month;
        HashMap<String,Calendar> months =new HashMap<String,Calendar>();

        for(int i =0;i < records.size();i++){
            url =records.get(i).getYearMonth();//URLの取得
            yyyy =records.get(i).getYear();
            mm =records.get(i).getMonth();

            //月にフォーマットの設定
            month =new GregorianCalendar(Integer.parseInt(yyyy),Integer.parseInt(mm)-1,1);

            //URLが未登録の場合、その月を登録する
            if(!months.containsKey(url)){
                // The first record seen for a path fixes its month; later ones are ignored.
                months.put(url,month);
            }
        }

        //キーセットの取得
        ArrayList<Calendar> temp =new ArrayList<Calendar>();
        for(String key : months.keySet()){
            temp.add(months.get(key));
        }

        //古い順にソート
        Collections.sort(temp,new Comparator(){
			public int compare(Object o1,Object o2){
				int result =0;
				try{
					result =this.compareCalendars((Calendar)o1,(Calendar)o2);
				}
				catch(ProgressStoreFault e){
				 
				}
				return result;
			}
            public int compareCalendars(Calendar a,Calendar b){
                int result =0;
				try{
					// Equal instants compare as 0.
					if(a.before(b)){
						result =-1;
					}
					else if(a.after(b)){
						result =1;
					}
				}
				catch(ProgressStoreFault e){
				 
				}
				return result;
            }
        });
        return temp.toArray(new Calendar[0]);
    }//getMonthsの終了
	
	
    //登録項目の追加
    public void putEntry(String id,int version,int count){
		try{
			// Overwrites any existing entry with the same id.
			entries.put(id,new LabeledPoint(id,version,count));
		}
		catch(ProgressStoreFault e){
		 
		}
	}
}
