/*
 * Keeps a daily log of bad, good and other actions in one SQLite file per Persian year, and builds
 * chart totals from it. openDatabase must run first: it works out today's Persian year, creates
 * that year's file from the newest existing year file or from the bundled asset, and sets both
 * dbKey and dateKey. Each load, ForDate, Scores and Counts method calls selectDatabase first,
 * which reopens the single shared connection only when the requested year differs from dbKey. The
 * ForDate methods match action definitions to a date and create any missing zero-count evaluation
 * rows. The Scores and Counts methods sum those rows per day, week, month or year, and the load
 * methods refill the shared lists on G.
 */
package com.miravo.Meditation;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.format.Time;
import android.util.Log;
import android.widget.Toast;

import ir.garlavia.persindatepicker.util.PersianCalendar;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * Access layer over one SQLite file per Persian year, named G.meditationDir + "dbMeditation" + year +
 * ".sqlite". Only one year's file is open at a time, held in database. Every query method first
 * switches to the year it needs through selectDatabase.
 */
public class EvaluationDatabase {
	/**
	 * Milliseconds in one day: 1000*60*60*24 = 86,400,000, computed in int arithmetic, well inside
	 * the int range.
	 */
	private final long DAY_MILLIS = 1000*60*60*24;
	
	/**
	 * The one open connection for the whole class. selectDatabase closes it before opening another
	 * year's file, so a cursor taken from it must not be kept across a year switch.
	 */
	public SQLiteDatabase database;
	/**
	 * selectDatabase compares against this value and skips reopening on a match. Only openDatabase
	 * and a successful selectDatabase change it.
	 */
	public String dbKey="1395";//year of the currently opened database
	/**
	 * Year the list loaders read from. openDatabase sets it to the current Persian year and no
	 * shown method changes it, so the loaders always switch back to that year, even after a chart
	 * opened another.
	 */
	public String dateKey="1395";
	
	/**
	 * Year strings filled by getYearlyScores and getYearlyCounts in step with the values they
	 * return, so entry i here labels value i there.
	 */
	List dateList=new ArrayList();
	
	/**
	 * Does no work, so database stays null until openDatabase runs; openDatabase must be called
	 * before any query.
	 */
	public EvaluationDatabase() 
	{ 
       
   }
	/**
	 * Replaces the contents of G.badActions with every row of tblActBad from the dateKey year,
	 * sorted by name. The penalty name is stored in the rewardName field.
	 */
	public void loadBadActions() {
    	// Switching to dateKey ties the action list to the current year, even when a chart or date
    	// view left another year's file open.
    	selectDatabase(this.dateKey);
    	
    	// Cleared before the query, so an empty table leaves G.badActions empty instead of keeping
    	// earlier contents.
    	G.badActions.clear();
        Cursor cursor = this.database.rawQuery("select * from tblActBad order by xName", null);
        if (cursor != null)
        {
        	while (cursor.moveToNext())
        	{
        		 // Columns are looked up by name, so their order in tblActBad does not matter.
        		 // Month, week and weekday hold the same '*' or list text that
        		 // getBadEntriesForDate filters on.
        		 Long actId=cursor.getLong(cursor.getColumnIndex("xID_PK_ANO"));
        		 String actName=cursor.getString(cursor.getColumnIndex("xName"));
        		 String month=cursor.getString(cursor.getColumnIndex("xMonth"));
        		 String week=cursor.getString(cursor.getColumnIndex("xWeek"));
        		 String day=cursor.getString(cursor.getColumnIndex("xDayNameOfWeek"));
        		 String reward=cursor.getString(cursor.getColumnIndex("xPenaltyName"));
        		 int score=cursor.getInt(cursor.getColumnIndex("xScore"));
        		 ActivityEntry a= new ActivityEntry();
        		 a.id=actId;
        		 a.name=actName;
        		 a.rewardName=reward;
        		 a.score=score;
        		 a.months=month;
        		 a.weeks=week;
        		 a.days=day;
        		 G.badActions.add(a);
        		 
        	}
            cursor.close();
        }
    }
	/**
	 * Replaces G.rewards with the names in tblReward.
	 */
	public void loadRewards() {
    	// Each NamedItem gets only xName. With no order by in the query, the list follows SQLite's
    	// row order rather than sorted names.
    	selectDatabase(this.dateKey);
    	
    	G.rewards.clear();
        Cursor cursor = this.database.rawQuery("select * from tblReward", null);
        if (cursor != null)
        {
        	while (cursor.moveToNext())
        	{
        		 String actName=cursor.getString(cursor.getColumnIndex("xName"));
      
        		 NamedItem a= new NamedItem();
        		 a.name=actName;
        
        		 G.rewards.add(a);
        		 
        	}
            cursor.close();
        }
    }
	/**
	 * Replaces G.penalties with the names in tblPenalty.
	 */
	public void loadPenalties() {
    	selectDatabase(this.dateKey);
    	
    	G.penalties.clear();
        // Like loadRewards, no order by, so unlike the action loaders these names are not sorted.
        Cursor cursor = this.database.rawQuery("select * from tblPenalty", null);
        if (cursor != null)
        {
        	while (cursor.moveToNext())
        	{
        		 String actName=cursor.getString(cursor.getColumnIndex("xName"));
      
        		 NamedItem a= new NamedItem();
        		 a.name=actName;
        
        		 G.penalties.add(a);
        		 
        	}
            cursor.close();
        }
    }
/**
 * Same steps as loadBadActions for tblActGood, except the reward name comes from xRewardName. The
 * result replaces G.goodActions, sorted by xName.
 */
public void loadGoodActions() {
    	selectDatabase(this.dateKey);
    	
    	G.goodActions.clear();
        Cursor cursor = this.database.rawQuery("select * from tblActGood order by xName", null);
        if (cursor != null)
        {
        	while (cursor.moveToNext())
        	{
        		 Long actId=cursor.getLong(cursor.getColumnIndex("xID_PK_ANO"));
        		 String actName=cursor.getString(cursor.getColumnIndex("xName"));
        		 String month=cursor.getString(cursor.getColumnIndex("xMonth"));
        		 String week=cursor.getString(cursor.getColumnIndex("xWeek"));
        		 String day=cursor.getString(cursor.getColumnIndex("xDayNameOfWeek"));
        		 String reward=cursor.getString(cursor.getColumnIndex("xRewardName"));
        		 int score=cursor.getInt(cursor.getColumnIndex("xScore"));
        		 ActivityEntry a= new ActivityEntry();
        		 a.id=actId;
        		 a.name=actName;
        		 a.rewardName=reward;
        		 a.score=score;
        		 a.months=month;
        		 a.weeks=week;
        		 a.days=day;
        		 G.goodActions.add(a);
        		 
        	}
            cursor.close();
        }
    }
/**
 * Same pattern for tblActOther into G.otherActions. Like the good actions, it reads xRewardName
 * into rewardName.
 */
public void loadOtherActions() {
	selectDatabase(this.dateKey);
	
	G.otherActions.clear();
    Cursor cursor = this.database.rawQuery("select * from tblActOther order by xName", null);
    if (cursor != null)
    {
    	while (cursor.moveToNext())
    	{
    		 Long actId=cursor.getLong(cursor.getColumnIndex("xID_PK_ANO"));
    		 String actName=cursor.getString(cursor.getColumnIndex("xName"));
    		 String month=cursor.getString(cursor.getColumnIndex("xMonth"));
    		 String week=cursor.getString(cursor.getColumnIndex("xWeek"));
    		 String day=cursor.getString(cursor.getColumnIndex("xDayNameOfWeek"));
    		 String reward=cursor.getString(cursor.getColumnIndex("xRewardName"));
    		 int score=cursor.getInt(cursor.getColumnIndex("xScore"));
    		 ActivityEntry a= new ActivityEntry();
    		 a.id=actId;
    		 a.name=actName;
    		 a.rewardName=reward;
    		 a.score=score;
    		 a.months=month;
    		 a.weeks=week;
    		 a.days=day;
    		 G.otherActions.add(a);
    		 
    	}
        cursor.close();
    }
}

    /**
     * Writes the bundled dbMeditation.sqlite asset to savePathFile as the starting file for a new
     * year. It creates G.meditationDir first so the FileOutputStream has a directory to write into. tDate
     * is not read here.
     */
    private void copyAssetToFile(String savePathFile,String tDate)throws IOException {
        // The mkdirs result is ignored. If the directory still cannot be made, the
        // FileOutputStream constructor throws, and that IOException propagates to the catch in
        // openDatabase.
        File file = new File(G.meditationDir);
        file.mkdirs();
         InputStream inputStream = G.appContext.getAssets().open("dbMeditation.sqlite");
          OutputStream outputStream = new FileOutputStream(savePathFile);
          int length = -1;
          byte[] buffer = new byte[1024];
          // Copies in 1024-byte chunks. read returns -1 at end of stream, which ends the loop.
          while ((length = inputStream.read(buffer)) > 0) {
              outputStream.write(buffer, 0, length);
          }
          outputStream.flush();
          outputStream.close();
          inputStream.close();
          }
    
    /**
     * Runs the SQL on whichever year's file is open at that moment, without calling
     * selectDatabase, so the caller must pick the year first.
     */
    public void execute(String sql){
    	this.database.execSQL(sql);
    }
	/**
	 * Opens, and creates if needed, the file for the current Persian year, then makes it the
	 * active year for both dbKey and dateKey. An IOException from the copy is logged and shown to
	 * the user, and the file is not opened.
	 */
	public void openDatabase(){
        try {
        	
    		// android.text.format.Time supplies today's Gregorian year, zero-based month and day
    		// of month. These go into PersianCalendar.set, and only the Persian year is read back.
    		Time now = new Time();
    		PersianCalendar nowTime= new PersianCalendar();
    		nowTime.setTimeZone(TimeZone.getDefault());
    		
    		now.setToNow();
    		// The time of day is fixed at 16:00:00.000 before the date is set. Nothing after this
    		// reads the hour, only getPersianYear.
    		nowTime.set(Calendar.HOUR_OF_DAY, 16);
    		nowTime.set(Calendar.MINUTE, 0);
    		nowTime.set(Calendar.SECOND, 0);
    		nowTime.set(Calendar.MILLISECOND, 0);
    		nowTime.set(now.year,now.month,(now.monthDay));
            // Example: if the device date falls in Persian year 1395, date is "1395" and fileName
            // ends with dbMeditation1395.sqlite.
            String date= String.valueOf(nowTime.getPersianYear());
            String fileName = G.meditationDir +"dbMeditation"+ date + ".sqlite";
            if (!new File(fileName).exists()) {
            	String s=date.toString();
            	
            	// list counts every entry in the directory, not only year files. With more than
            	// one entry, the newest year file is copied whole into the new year's name. A null
            	// or single-entry listing falls back to the bundled asset.
            	String[] files= new File(G.meditationDir).list();
            	if ((files!=null) && (files.length>1)){
                   copyLatestBackup(s);
            	}
            	else{
                   	copyAssetToFile(fileName,date);
            	}
            			
            }
            database = SQLiteDatabase.openOrCreateDatabase(fileName, null);
            
            // Points SQLite temporary files at G.meditationDir.
            this.database.execSQL("PRAGMA temp_store_directory='"+G.meditationDir+"'");
            
            // Both keys are set only after the open succeeds. When an IOException is caught
            // earlier, both keep their earlier values.
            this.dateKey=date;
			this.dbKey=date;
			
        } catch (IOException e) {
            e.printStackTrace();
            // Without the year's file nothing can be read or saved, so the user is told.
            Toast.makeText(G.appContext, "بانک اطلاعاتی سال جاری ایجاد نشد. لطفا دسترسی برنامه به حافظه را بررسی نمایید", Toast.LENGTH_LONG).show();
        }
    }
	/**
	 * Copies the latest year's file that ChartDbFilter lets through to the file for year s. Its
	 * names differ only in their four year digits, so the last in sorted order is the latest year.
	 */
	private void copyLatestBackup(String s){
		
		//copy the latest year's db file to the file of the given year
		
		FilenameFilter filter= new ChartDbFilter(null);
    	File dir= new File(G.meditationDir);
    	String[] files_from=dir.list(filter);
    	// Precondition: files_from holds at least one name, since the last index is
    	// files_from.length-1. Sorting is by string, so dbMeditation1394.sqlite sorts before
    	// dbMeditation1395.sqlite.
    	Arrays.sort(files_from);
    	
    	File pSrcFile = new File(G.meditationDir+files_from[files_from.length-1]);
    	
    	// The destination name is built exactly like fileName in openDatabase, so the copy is the
    	// file that openDatabase opens right after.
    	File pDesFile = new File(G.meditationDir+ "dbMeditation" + s + ".sqlite");
    	copyFile(pSrcFile, pDesFile);
		
	}
	 /**
	  * Pairs colNames[i] with values[i] for each i below colNames.length, so values must be at
	  * least that long. Every value is put as text, and the insert goes into the file open at that
	  * moment. Returns the new row id, or -1 when SQLiteDatabase.insert fails.
	  */
	 public long insertRow(String tableName, String[] colNames, String[] values) {
	    	ContentValues initialValues = new ContentValues();
	    	int n = colNames.length;
	    	for (int i = 0; i < n; i++)
	    	 initialValues.put(colNames[i], values[i]);
	    	return this.database.insert(tableName, null, initialValues);
	    }

	/**
	 * Streams pSrcFile into pDesFile in 1024-byte chunks, logging the source name and each chunk
	 * length under the tag copy. Each stage has its own try, so an exception in one stage is
	 * logged and the later flush and close calls still run.
	 */
	public void copyFile(File pSrcFile, File pDesFile) {
		
		Log.i("copy", pSrcFile.getName());
	    InputStream inStream = null;
	    
	    try {
			inStream = new FileInputStream(pSrcFile);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			Log.i("copy", e.getMessage());
		}
	    OutputStream outStream =null;
	    try {
			outStream = new FileOutputStream(pDesFile);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			Log.i("copy", e.getMessage());
		}

	    byte[] buffer = new byte[1024];

	    int length;
	    
	    try {
			while ((length = inStream.read(buffer)) > 0) {
				Log.i("copy", ""+length);
			    outStream.write(buffer, 0, length);
			}
		} catch (IOException e) {
			e.printStackTrace();
			Log.i("copy", e.getMessage());
		}
	    
	    try {
			outStream.flush();
		} catch (IOException e) {
			e.printStackTrace();
			Log.i("copy", e.getMessage());
		}
	    
	    try {
			outStream.close();
		} catch (IOException e) {
			e.printStackTrace();
			Log.i("copy", e.getMessage());
		}
	    
	    try {
			inStream.close();
		} catch (IOException e) {
			e.printStackTrace();
			Log.d("copy", e.getMessage());
		}
	}
	
	
	/**
	 * Switches database to the file for year key; for example "1394" opens G.meditationDir +
	 * dbMeditation1394.sqlite. When key already equals dbKey, nothing is reopened and true is
	 * returned without checking the file. When the file is missing, the user sees a toast, false
	 * is returned, and the open connection and dbKey stay unchanged. Otherwise the old connection
	 * is closed first, then the new one is opened and dbKey updated.
	 */
	public boolean selectDatabase(String key) {
		//key is like 1393
		boolean bSuccess=true;
		if (!this.dbKey.equals(key)){
			String fileNamePart = "dbMeditation" + key+".sqlite";
			String path = G.meditationDir + fileNamePart;								
			File file = new File(path);
			 if (!file.exists()) {
				
				G.showToast(G.currentActivity, "برای تاریخ انتخابی بانک اطلاعاتی وجود ندارد."+"بانک اطلاعاتی اعمال هر سال بصورت هوشمند بر اساس تاریخ فعلی گوشی ایجاد می گردد ");
				
				bSuccess=false;
			}
			else{
				if (this.database.isOpen())
					this.database.close();
				this.database = SQLiteDatabase.openOrCreateDatabase(path, null);
				this.dbKey=key;
			}
		}
		return bSuccess;
	}

	/**
	 * Returns one ActionEntry per bad action scheduled for date, or an empty list when that year
	 * has no file. If the number of matching actions equals the number of evaluation rows already
	 * stored for the date, those rows are read straight from vEvalutionBad. Otherwise each action
	 * is looked up in tblEvalutionBad, and a zero-count row is inserted for any action that has
	 * none. With no matching actions, nothing is read or created.
	 */
	public ArrayList getBadEntriesForDate(PersianCalendar date) {
		
		ArrayList entries=new ArrayList();
		
		if (selectDatabase(String.valueOf(date.getPersianYear()))){
			int month= date.getPersianMonth();
			int day= date.getPersianDay();
			// (day-1)/7 is integer division before Math.ceil, so days 1-7 give week 1, 8-14 week
			// 2, and 29-31 week 5. Example: day 15 gives 14/7 = 2, so week 3.
			double w=Math.ceil((day-1) / 7);
			int week=(int) w+1;
			String curDate=date.getPersianShortDate();
			
			String dayName=date.getPersianWeekDayName();
			
			int curDay=0;				
			if (dayName.equals("شنبه")) curDay=0;
			else
			if (dayName.equals("یک\u200cشنبه")) curDay=1;
			else
			if (dayName.equals("دوشنبه")) curDay=2;
			else
			if (dayName.equals("سه\u200cشنبه")) curDay=3;
			else
			if (dayName.equals("چهارشنبه")) curDay=4;
			else
			if (dayName.equals("پنج\u200cشنبه")) curDay=5;
			else
			if (dayName.equals("جمعه")) curDay=6;
			
			String sQuery="";
					
			// An action matches when each of month, week and weekday is either '*' or matches the
			// current number: the month as a whole list item, the single-digit week and weekday as a
			// substring. The eight OR branches are all combinations of wildcard versus match for
			// those three fields.
			sQuery="select * from tblActBad where ((xMonth='*') and (xWeek='*') and (xDayNameOfWeek='*')) "
					+ "or ((xMonth='*') and (xWeek='*') and (xDayNameOfWeek like '%"+curDay+"%')) "
					+ "or ((xMonth='*') and (xWeek like '%"+week+"%')  and (xDayNameOfWeek='*')) "
					+ "or ((xMonth='*') and (xWeek like '%"+week+"%')  and (xDayNameOfWeek like '%"+curDay+"%')) "
					+ "or (((','||xMonth||',') like '%,'||?1||',%') and (xWeek='*') and (xDayNameOfWeek='*')) "
					+ "or (((','||xMonth||',') like '%,'||?1||',%') and (xWeek='*') and (xDayNameOfWeek like '%"+curDay+"%')) "
					+ " or (((','||xMonth||',') like '%,'||?1||',%') and (xWeek like '%"+week+"%') and (xDayNameOfWeek='*')) "
					+ " or (((','||xMonth||',') like '%,'||?1||',%') and (xWeek like '%"+week+"%') and (xDayNameOfWeek  like '%"+curDay+"%')) "
					+ "order by xName ";
			// ?1 is bound to the month, and wrapping xMonth in commas forces a whole-item match.
			// For month 2, a stored "1,12" becomes ",1,12," which fails '%,2,%', while month 12
			// matches. week and curDay are single digits written into the SQL text, so a stored
			// week list "1,3" matches week 3 as a substring.
			Cursor tmpActCursor=this.database.rawQuery(sQuery, new String[]{String.valueOf(month)});
			
			// Evaluation rows already stored for this date. Their count is compared with the
			// action count to decide whether rows still need creating.
			sQuery="select * from vEvalutionBad where (xActDate ="+ curDate +")  order by xName ";
			Cursor tmpEvalutionCursor=this.database.rawQuery(sQuery, null);
			ActionEntry a;
			if (tmpActCursor.getCount()>0){
				// Equal counts are taken to mean every scheduled action already has its row. The
				// view rows are then copied as they stand and no per-action lookups run.
				if (tmpActCursor.getCount()==tmpEvalutionCursor.getCount()){
					while (tmpEvalutionCursor.moveToNext()){
						a= new ActionEntry();
			    		 a.id=tmpEvalutionCursor.getLong(tmpEvalutionCursor.getColumnIndex("xID_PK_ANO"));
			    		 
			    		 a.date=curDate;
			    		 a.name=tmpEvalutionCursor.getString(tmpEvalutionCursor.getColumnIndex("xName"));
			    		 a.unit=tmpEvalutionCursor.getString(tmpEvalutionCursor.getColumnIndex("xActUnit"));
			    		 a.count=tmpEvalutionCursor.getInt(tmpEvalutionCursor.getColumnIndex("xActCount"));
			    		 a.score=tmpEvalutionCursor.getInt(tmpEvalutionCursor.getColumnIndex("xScore"));
			    		 // The reward name is read by column position 16 of the view rather than
			    		 // by column name.
			    		 a.rewardName=tmpEvalutionCursor.getString(16);
			    		 a.description=tmpEvalutionCursor.getString(tmpEvalutionCursor.getColumnIndex("xDesc"));
			    		 
			    		 entries.add(a);
					}
				}
				else{
					// tmpUnit is refilled for each action from the first xName in tblActUnit. When
					// that table is empty, it keeps "" or the value from an earlier action.
					String tmpUnit="";
					while (tmpActCursor.moveToNext()){
						Long sID = tmpActCursor.getLong(tmpActCursor.getColumnIndex("xID_PK_ANO"));
						
						String sActName = tmpActCursor.getString(tmpActCursor.getColumnIndex("xName"));
						String sScore= tmpActCursor.getString(tmpActCursor.getColumnIndex("xScore"));
						String sRewardName= tmpActCursor.getString(tmpActCursor.getColumnIndex("xPenaltyName"));
					
						Cursor cursor = this.database.rawQuery("select xName from tblActUnit", null);
						 
						 if (cursor.getCount()>0){
							 cursor.moveToFirst();
							 tmpUnit=cursor.getString(0);
						 }
						 cursor.close();
						
							 sQuery="select * from tblEvalutionBad "
							 		+ " where ((xActDate ='" +curDate + "') and (xActBadID_FK=" + sID+ " ))  "
							 		+ "order by xID_PK_ANO";
						
						 
							 Cursor tmpEvalutionCursor2=this.database.rawQuery(sQuery, null);
							 // No row exists yet for this action and date, so one is inserted with
							 // count 0, the default unit and an empty description. The entry is
							 // built from the action's own fields plus the new row id. A failed
							 // insert (-1) adds no entry for that action.
							 if (tmpEvalutionCursor2.getCount()==0){
								String[] colNames={"xActDate","xActBadID_FK","xActUnit","xActCount","xDesc"};
								String[] values={curDate,String.valueOf(sID),tmpUnit,"0",""};
								
								// The insert goes through G.database.insertRow, which writes to
								// whatever file G.database has open, with curDate stored as text.
								Long l=G.database.insertRow("tblEvalutionBad", colNames, values);
								if (l!=-1) {
									a= new ActionEntry();
									a.id=l;
									a.name=sActName;
									a.unit=tmpUnit;
									a.count=0;
									// xScore was read as a string, so parseInt throws
									// NumberFormatException if the stored score is null or not a
									// plain integer.
									a.score=Integer.parseInt(sScore);
									a.rewardName=sRewardName;
									a.description="";
									entries.add(a);
									
								}
								
								
							}
							else{
								
								// A row exists, so the view row for this action and date supplies
								// unit, count, score, penalty name and description. When several
								// rows match, moveToFirst takes the first by name.
								Cursor tmpEvalutionCursor3=this.database.rawQuery(
										"select * from vEvalutionBad "
								 		+ " where ((xActDate ='" +curDate + "') and (xActBadID_FK=" + sID+ " )) "
								 		+"  order by xName ", null);
								tmpEvalutionCursor3.moveToFirst();
								 a= new ActionEntry();
						    		 a.id=tmpEvalutionCursor3.getLong(tmpEvalutionCursor3.getColumnIndex("xID_PK_ANO"));
						    		 a.date=curDate;
						    		 a.name=tmpEvalutionCursor3.getString(tmpEvalutionCursor.getColumnIndex("xName"));
						    		 a.unit=tmpEvalutionCursor3.getString(tmpEvalutionCursor3.getColumnIndex("xActUnit"));
						    		 a.count=tmpEvalutionCursor3.getInt(tmpEvalutionCursor3.getColumnIndex("xActCount"));
						    		 a.score=tmpEvalutionCursor3.getInt(tmpEvalutionCursor3.getColumnIndex("xScore"));
						    		 a.rewardName=tmpEvalutionCursor3.getString(tmpEvalutionCursor3.getColumnIndex("xPenaltyName"));
						    		 a.description=tmpEvalutionCursor3.getString(tmpEvalutionCursor3.getColumnIndex("xDesc"));
						    		 entries.add(a);
								tmpEvalutionCursor3.close();
							}
							tmpEvalutionCursor2.close();
						
						
					}
				}
			}
			// Both outer cursors are closed only after all branches finish, because both the
			// equal-count branch and the per-action branch read from them until then.
			tmpEvalutionCursor.close();
			tmpActCursor.close();
		}
	
		return entries;
	}
	/**
	 * Same flow as getBadEntriesForDate over tblActOther, vEvalutionOther and tblEvalutionOther,
	 * linked by xActOtherID_FK. The reward name comes from xRewardName instead of xPenaltyName.
	 * Returns an empty list when the year has no file.
	 */
	public ArrayList getOtherEntriesForDate(PersianCalendar date) {
		
		ArrayList entries=new ArrayList();
		
		if (selectDatabase(String.valueOf(date.getPersianYear()))){
			int month= date.getPersianMonth();
			int day= date.getPersianDay();
			// Same week formula: day 22 gives 21/7 = 3, so week 4.
			double w=Math.ceil((day-1) / 7);
			int week=(int) w+1;
			String curDate=date.getPersianShortDate();
			
			String dayName=date.getPersianWeekDayName();
			
			int curDay=0;				
			if (dayName.equals("شنبه")) curDay=0;
			else
			if (dayName.equals("یک\u200cشنبه")) curDay=1;
			else
			if (dayName.equals("دوشنبه")) curDay=2;
			else
			if (dayName.equals("سه\u200cشنبه")) curDay=3;
			else
			if (dayName.equals("چهارشنبه")) curDay=4;
			else
			if (dayName.equals("پنج\u200cشنبه")) curDay=5;
			else
			if (dayName.equals("جمعه")) curDay=6;
			
			String sQuery="";
					
			// Same eight-branch schedule filter as for bad actions, with ?1 bound to the month and
			// week and curDay written into the text.
			sQuery="select * from tblActOther where ((xMonth='*') and (xWeek='*') and (xDayNameOfWeek='*')) "
					+ "or ((xMonth='*') and (xWeek='*') and (xDayNameOfWeek like '%"+curDay+"%')) "
					+ "or ((xMonth='*') and (xWeek like '%"+week+"%')  and (xDayNameOfWeek='*')) "
					+ "or ((xMonth='*') and (xWeek like '%"+week+"%')  and (xDayNameOfWeek like '%"+curDay+"%')) "
					+ "or (((','||xMonth||',') like '%,'||?1||',%') and (xWeek='*') and (xDayNameOfWeek='*')) "
					+ "or (((','||xMonth||',') like '%,'||?1||',%') and (xWeek='*') and (xDayNameOfWeek like '%"+curDay+"%')) "
					+ " or (((','||xMonth||',') like '%,'||?1||',%') and (xWeek like '%"+week+"%') and (xDayNameOfWeek='*')) "
					+ " or (((','||xMonth||',') like '%,'||?1||',%') and (xWeek like '%"+week+"%') and (xDayNameOfWeek  like '%"+curDay+"%')) "
					+ " order by xName ";
			Cursor tmpActCursor=this.database.rawQuery(sQuery, new String[]{String.valueOf(month)});

			sQuery="select * from vEvalutionOther where (xActDate ="+ curDate +")  order by xName ";
			Cursor tmpEvalutionCursor=this.database.rawQuery(sQuery, null);
			ActionEntry a;
			if (tmpActCursor.getCount()>0){
				// Equal counts mean the stored rows are read straight from vEvalutionOther, with
				// no inserts.
				if (tmpActCursor.getCount()==tmpEvalutionCursor.getCount()){
					
						while (tmpEvalutionCursor.moveToNext()){
						a= new ActionEntry();
			    		 a.id=tmpEvalutionCursor.getLong(tmpEvalutionCursor.getColumnIndex("xID_PK_ANO"));
			    		 
			    		 a.date=curDate;
			    		 a.name=tmpEvalutionCursor.getString(tmpEvalutionCursor.getColumnIndex("xName"));
			    		 a.unit=tmpEvalutionCursor.getString(tmpEvalutionCursor.getColumnIndex("xActUnit"));
			    		 a.count=tmpEvalutionCursor.getInt(tmpEvalutionCursor.getColumnIndex("xActCount"));
			    		 a.score=tmpEvalutionCursor.getInt(tmpEvalutionCursor.getColumnIndex("xScore"));
			    		 a.rewardName=tmpEvalutionCursor.getString(16);
			    		 a.description=tmpEvalutionCursor.getString(tmpEvalutionCursor.getColumnIndex("xDesc"));
			    		 entries.add(a);
					}
				}
				else{

					String tmpUnit="";
					while (tmpActCursor.moveToNext()){
						Long sID = tmpActCursor.getLong(tmpActCursor.getColumnIndex("xID_PK_ANO"));
						
						String sActName = tmpActCursor.getString(tmpActCursor.getColumnIndex("xName"));
						String sScore= tmpActCursor.getString(tmpActCursor.getColumnIndex("xScore"));
						// Other actions carry a reward name, so xRewardName is read here and
						// copied into each new entry.
						String sRewardName= tmpActCursor.getString(tmpActCursor.getColumnIndex("xRewardName"));
					
						Cursor cursor = this.database.rawQuery("select xName from tblActUnit", null);
						 
						 if (cursor.getCount()>0){
							 cursor.moveToFirst();
							 tmpUnit=cursor.getString(0);
						 }
						 cursor.close();
						 
							 sQuery="select * from tblEvalutionOther "
							 		+ " where ((xActDate ='" +curDate + "') and "
							 		+ "(xActOtherID_FK=" + sID+ " )) "
							 		+ " order by xID_PK_ANO";
						
						 
							 Cursor tmpEvalutionCursor2=this.database.rawQuery(sQuery, null);
							 // Creates the missing tblEvalutionOther row with count 0 and the
							 // default unit. An insert returning -1 leaves this action out of the
							 // result.
							 if (tmpEvalutionCursor2.getCount()==0){
								String[] colNames={"xActDate","xActOtherID_FK","xActUnit","xActCount","xDesc"};
								String[] values={curDate,String.valueOf(sID),tmpUnit,"0",""};
								
								Long l=G.database.insertRow("tblEvalutionOther", colNames, values);
								if (l!=-1) {
									a= new ActionEntry();
									a.id=l;
									a.name=sActName;
									a.unit=tmpUnit;
									a.count=0;
									a.score=Integer.parseInt(sScore);
									a.rewardName=sRewardName;
									a.description="";
									entries.add(a);
									
								}
								
								
							}
							else{

								Cursor tmpEvalutionCursor3=this.database.rawQuery(
										"select * from vEvalutionOther "+ 
								 		" where ((xActDate ='" +curDate + "') and "+ 
								 		"(xActOtherID_FK=" + sID+ " )) "+
								 		"  order by xName ", null);
								tmpEvalutionCursor3.moveToFirst();

								a= new ActionEntry();
					    		 a.id=tmpEvalutionCursor3.getLong(tmpEvalutionCursor3.getColumnIndex("xID_PK_ANO"));
					    		 a.date=curDate;
					    		 a.name=tmpEvalutionCursor3.getString(tmpEvalutionCursor.getColumnIndex("xName"));
					    		 a.unit=tmpEvalutionCursor3.getString(tmpEvalutionCursor3.getColumnIndex("xActUnit"));
					    		 a.count=tmpEvalutionCursor3.getInt(tmpEvalutionCursor3.getColumnIndex("xActCount"));
					    		 a.score=tmpEvalutionCursor3.getInt(tmpEvalutionCursor3.getColumnIndex("xScore"));
					    		 a.rewardName=tmpEvalutionCursor3.getString(tmpEvalutionCursor3.getColumnIndex("xRewardName"));
					    		 a.description=tmpEvalutionCursor3.getString(tmpEvalutionCursor3.getColumnIndex("xDesc"));
					    		 entries.add(a);
								tmpEvalutionCursor3.close();
							}
							tmpEvalutionCursor2.close();
						
						
					}
					
				}
			}
			tmpEvalutionCursor.close();
			tmpActCursor.close();

		}
	
		return entries;
	}
	/**
	 * Same flow as getBadEntriesForDate over tblActGood, vEvalutionGood and tblEvalutionGood,
	 * linked by xActGoodID_FK, with the reward name from xRewardName. An empty list comes back
	 * when the year has no file or no action matches.
	 */
	public ArrayList getGoodEntriesForDate(PersianCalendar date) {

		ArrayList entries=new ArrayList();
		
		if (selectDatabase(String.valueOf(date.getPersianYear()))){
			int month= date.getPersianMonth();
			int day= date.getPersianDay();
			// Day 7 gives 6/7 = 0, so week 1; day 8 gives 7/7 = 1, so week 2.
			double w=Math.ceil((day-1) / 7);
			int week=(int) w+1;
			String curDate=date.getPersianShortDate();
			
			String dayName=date.getPersianWeekDayName();
			
			int curDay=0;				
			if (dayName.equals("شنبه")) curDay=0;
			else
			if (dayName.equals("یک\u200cشنبه")) curDay=1;
			else
			if (dayName.equals("دوشنبه")) curDay=2;
			else
			if (dayName.equals("سه\u200cشنبه")) curDay=3;
			else
			if (dayName.equals("چهارشنبه")) curDay=4;
			else
			if (dayName.equals("پنج\u200cشنبه")) curDay=5;
			else
			if (dayName.equals("جمعه")) curDay=6;
			
			String sQuery="";
					
			// Same schedule filter as the other two ForDate methods, applied to tblActGood.
			sQuery="select * from tblActGood where ((xMonth='*') and (xWeek='*') and (xDayNameOfWeek='*')) "
					+ "or ((xMonth='*') and (xWeek='*') and (xDayNameOfWeek like '%"+curDay+"%')) "
					+ "or ((xMonth='*') and (xWeek like '%"+week+"%')  and (xDayNameOfWeek='*')) "
					+ "or ((xMonth='*') and (xWeek like '%"+week+"%')  and (xDayNameOfWeek like '%"+curDay+"%')) "
					+ "or (((','||xMonth||',') like '%,'||?1||',%') and (xWeek='*') and (xDayNameOfWeek='*')) "
					+ "or (((','||xMonth||',') like '%,'||?1||',%') and (xWeek='*') and (xDayNameOfWeek like '%"+curDay+"%')) "
					+ " or (((','||xMonth||',') like '%,'||?1||',%') and (xWeek like '%"+week+"%') and (xDayNameOfWeek='*')) "
					+ " or (((','||xMonth||',') like '%,'||?1||',%') and (xWeek like '%"+week+"%') and (xDayNameOfWeek  like '%"+curDay+"%')) "
					+ "  order by xName";
			Cursor tmpActCursor=this.database.rawQuery(sQuery, new String[]{String.valueOf(month)});

			sQuery="select * from vEvalutionGood where (xActDate ="+ curDate +")  order by xName";
			Cursor tmpEvalutionCursor=this.database.rawQuery(sQuery, null);
			ActionEntry a;
			if (tmpActCursor.getCount()>0){
				if (tmpActCursor.getCount()==tmpEvalutionCursor.getCount()){
					
						while (tmpEvalutionCursor.moveToNext()){
						a= new ActionEntry();
			    		 a.id=tmpEvalutionCursor.getLong(tmpEvalutionCursor.getColumnIndex("xID_PK_ANO"));
			    		 a.date=curDate;
			    		 a.name=tmpEvalutionCursor.getString(tmpEvalutionCursor.getColumnIndex("xName"));
			    		 a.unit=tmpEvalutionCursor.getString(tmpEvalutionCursor.getColumnIndex("xActUnit"));
			    		 a.count=tmpEvalutionCursor.getInt(tmpEvalutionCursor.getColumnIndex("xActCount"));
			    		 a.score=tmpEvalutionCursor.getInt(tmpEvalutionCursor.getColumnIndex("xScore"));
			    		 a.rewardName=tmpEvalutionCursor.getString(16);
			    		 a.description=tmpEvalutionCursor.getString(tmpEvalutionCursor.getColumnIndex("xDesc"));
			    		 
			    		 entries.add(a);
					}
				}
				else{
					String tmpUnit="";
					while (tmpActCursor.moveToNext()){
						Long sID = tmpActCursor.getLong(tmpActCursor.getColumnIndex("xID_PK_ANO"));
						
						String sActName = tmpActCursor.getString(tmpActCursor.getColumnIndex("xName"));
						String sScore= tmpActCursor.getString(tmpActCursor.getColumnIndex("xScore"));
						// Good actions carry xRewardName, which becomes rewardName on any entry
						// created below.
						String sRewardName= tmpActCursor.getString(tmpActCursor.getColumnIndex("xRewardName"));
					
						Cursor cursor = this.database.rawQuery("select xName from tblActUnit", null);
						 
						 if (cursor.getCount()>0){
							 cursor.moveToFirst();
							 tmpUnit=cursor.getString(0);
						 }
						 cursor.close();
						 
							 sQuery="select * from tblEvalutionGood "
							 		+ " where ((xActDate ='" +curDate +"')"
							 		+ " and (xActGoodID_FK=" + sID+ " ))"
							 		+ "  order by xID_PK_ANO";
						
						 
							 Cursor tmpEvalutionCursor2=this.database.rawQuery(sQuery, null);
							 // Missing row for this good action and date: insert it with count 0
							 // and build the entry from the action's fields. A -1 insert skips the
							 // action.
							 if (tmpEvalutionCursor2.getCount()==0){
								String[] colNames={"xActDate","xActGoodID_FK","xActUnit","xActCount","xDesc"};
								String[] values={curDate,String.valueOf(sID),tmpUnit,"0",""};
								
								Long l=G.database.insertRow("tblEvalutionGood", colNames, values);
								if (l!=-1) {
									a= new ActionEntry();
									a.id=l;
									a.name=sActName;
									a.unit=tmpUnit;
									a.count=0;
									a.score=Integer.parseInt(sScore);
									a.rewardName=sRewardName;
									a.description="";
									entries.add(a);
									
								}
								
								
							}
							else{
								
								Cursor tmpEvalutionCursor3=this.database.rawQuery(
										"select * from vEvalutionGood"+
								 		"  where ((xActDate ='" +curDate +"') and "+
								 		"(xActGoodID_FK=" + sID+ " )) "+
								 		" order by xName", null);
								tmpEvalutionCursor3.moveToFirst();
								 a= new ActionEntry();
						    		 a.id=tmpEvalutionCursor3.getLong(tmpEvalutionCursor3.getColumnIndex("xID_PK_ANO"));
						    		 a.date=curDate;
						    		 a.name=tmpEvalutionCursor3.getString(tmpEvalutionCursor.getColumnIndex("xName"));
						    		 a.unit=tmpEvalutionCursor3.getString(tmpEvalutionCursor3.getColumnIndex("xActUnit"));
						    		 a.count=tmpEvalutionCursor3.getInt(tmpEvalutionCursor3.getColumnIndex("xActCount"));
						    		 a.score=tmpEvalutionCursor3.getInt(tmpEvalutionCursor3.getColumnIndex("xScore"));
						    		 a.rewardName=tmpEvalutionCursor3.getString(tmpEvalutionCursor3.getColumnIndex("xRewardName"));
						    		 a.description=tmpEvalutionCursor3.getString(tmpEvalutionCursor3.getColumnIndex("xDesc"));
						    		 entries.add(a);
								tmpEvalutionCursor3.close();
							}
							tmpEvalutionCursor2.close();
						
						
					}
				}
			}
			tmpEvalutionCursor.close();
			tmpActCursor.close();
			
		}
	
		return entries;

		
	}

	
	
	/**
	 * Lists rows of vEvalutionBad for one penalty name in year nYear with xActCount > 0, newest
	 * date first. When history is false, only rows whose act count differs from xPenaltyCount are
	 * kept. The year is switched through G.database, while the query runs on this.database.
	 */
	public ArrayList getPenaltyHistory(String rewardName,int nYear,boolean history){
		 	
			ArrayList iList = new ArrayList();
			
			// A year without a file gives an empty list, not the rows of the year still open.
			if (!G.database.selectDatabase(String.valueOf(nYear)))
				return iList;
			
			Cursor c;
			
			// Example: a row with xActCount 3 and xPenaltyCount 3 is listed when history is true
			// and left out when it is false. A row with count 0 is never listed.
			if (history)
				c= this.database.rawQuery("select * from vEvalutionBad where (xPenaltyName =?)and (xActCount>0)" +	 		"   order by xActDate DESC", new String[]{String.valueOf(rewardName)}); 
			else
				c= this.database.rawQuery("select * from vEvalutionBad where (xPenaltyName =?)and (xActCount>0) and (xActCount<>xPenaltyCount)"+	 		"  order by xActDate DESC", new String[]{String.valueOf(rewardName)}); 
			
			if (c.getCount()>0){
				while (c.moveToNext()){
							
					HistoryEntry e= new HistoryEntry();
					
						
							e.date=c.getString(c.getColumnIndex("xActDate"));//date as key
							e.actName=c.getString(c.getColumnIndex("xName"));
							e.rewardName=c.getString(c.getColumnIndex("xPenaltyName"));
							e.rewardDescription=c.getString(c.getColumnIndex("xPenaltyDesc"));
		             
						 e.id=c.getLong(c.getColumnIndex("xID_PK_ANO"));
						 e.actCount=c.getInt(c.getColumnIndex("xActCount"));
						 e.rewardCount=c.getInt(c.getColumnIndex("xPenaltyCount"));
						 // xPenaltyDone is read as text, and Boolean.valueOf gives true only for
						 // "true" in any letter case, so a stored 1 or null reads as false.
						 e.done=Boolean.valueOf(c.getString(c.getColumnIndex("xPenaltyDone")));
						 
						iList.add(e);
					
				}
				
			}
			
			c.close();
			
				return iList;
			
		}
	/**
	 * Mirror of getPenaltyHistory over vEvalutionGood, matching xRewardName and reading
	 * xRewardCount, xRewardDesc and xRewardDone. It switches the year through G.database and
	 * queries this.database, newest xActDate first. Example: a row with xActCount 2 and
	 * xRewardCount 2 appears only when history is true.
	 */
	public ArrayList getRewardHistory(String rewardName,int nYear,boolean history){
		 	
			ArrayList iList = new ArrayList();
			
			// A year without a file gives an empty list, not the rows of the year still open.
			if (!G.database.selectDatabase(String.valueOf(nYear)))
				return iList;
			
			Cursor c;
			
			// rewardName is passed as a bound argument, so its text is compared as a value and
			// never parsed as SQL.
			if (history)
				c= this.database.rawQuery("select * from vEvalutionGood where (xRewardName =?)and (xActCount>0)" +			 		 
					 		" order by xActDate DESC", new String[]{String.valueOf(rewardName)});
			else
				c= this.database.rawQuery("select * from vEvalutionGood where (xRewardName =?)and (xActCount>0) and (xActCount<>xRewardCount)" +			 		 
			 		" order by xActDate DESC", new String[]{String.valueOf(rewardName)}); 
						
			
			if (c.getCount()>0){
				
				while (c.moveToNext()){
							
					HistoryEntry e= new HistoryEntry();
					
						
							e.date=c.getString(c.getColumnIndex("xActDate"));//date as key
							e.actName=c.getString(c.getColumnIndex("xName"));
							e.rewardName=c.getString(c.getColumnIndex("xRewardName"));
							e.rewardDescription=c.getString(c.getColumnIndex("xRewardDesc"));
		             
						 e.id=c.getLong(c.getColumnIndex("xID_PK_ANO"));
						 e.actCount=c.getInt(c.getColumnIndex("xActCount"));
						 e.rewardCount=c.getInt(c.getColumnIndex("xRewardCount"));
						 // As with penalties, only the text "true" in any case becomes true.
						 e.done=Boolean.valueOf(c.getString(c.getColumnIndex("xRewardDone")));
						 
						iList.add(e);
					
				}
				
			}
			
			c.close();
			
				return iList;
			
		}
	
	
	/**
	 * Four score buckets for one Persian month: days 01-07, 08-14, 15-21 and 22-31, so the fourth
	 * bucket also takes days 29 to 31. Each bucket sums xActCount * xScore over evaluation rows
	 * joined to their action. POSITIVE sums good actions, NEGATIVE sums bad actions, and any other
	 * mode gives good minus bad.
	 */
	public List getWeeklyScores(int year, int month, ChartMode charMode) {
		List values = new ArrayList();
		
		selectDatabase(String.valueOf(year));
		
		// Four zeros are placed first so each bucket can be replaced by index i-1 with values.set.
		for (int i=0;i<4;i++)
    		values.add(0);

		String smonth="";
		
		smonth=""+ month ;
		// Zero-pads the month so dates compare correctly as text. For month 3 of year 1395, bucket
		// 2 runs from "1395/03/08" through "1395/03/14". The range test needs xActDate stored in
		// that same zero-padded year/MM/dd form.
		if (month<10) smonth="0"+ month ;
		
		
		for (int i=1;i<=4;i++){
			String sFromDate="";
			String sToDate="";
			
			if (i==1){ 
				sFromDate=year+"/"+smonth+"/01";
				sToDate=year+"/"+smonth+"/07";
			}
			else if (i==2){
				sFromDate=year+"/"+smonth+"/08";
				sToDate=year+"/"+smonth+"/14";
			}
			else if (i==3){
				sFromDate=year+"/"+smonth+"/15";
				sToDate=year+"/"+smonth+"/21";
				
			}
			else if (i==4){
				sFromDate=year+"/"+smonth+"/22";
				sToDate=year+"/"+smonth+"/31";
			}
			
									
			// sum() returns a single row, so the while loop adds at most one value to score.
			if (charMode==ChartMode.POSITIVE){
				Cursor c=this.database.rawQuery(
						"select  sum(xActCount * xScore ) as totalScore " 	+
						 "FROM  tblActGood "           + 
						 "INNER JOIN tblEvalutionGood ON tblActGood.xID_PK_ANO"  +
						 " = tblEvalutionGood.xActGoodID_FK where "+ 
					 		" (xActDate >='"+sFromDate+"') and "
					 		+"('"+sToDate+"' >=xActDate)", null);
				
				if (c!=null){
					int score=0;
					while (c.moveToNext()) {
						
						score+=c.getInt(c.getColumnIndex("totalScore"));
						
					}
					values.set(i-1, score);
					c.close();
				}
			}
			else if (charMode==ChartMode.NEGATIVE){
				Cursor c=this.database.rawQuery(
						"select  sum(xActCount * xScore ) as totalScore " 	+
						 "FROM  tblActBad "           + 
						 "INNER JOIN tblEvalutionBad ON tblActBad.xID_PK_ANO"  +
						 " = tblEvalutionBad.xActBadID_FK where "+ 
					 		" (xActDate >='"+sFromDate+"') and "
					 		+"('"+sToDate+"' >=xActDate)", null);
				
				if (c!=null){
					int score=0;
					while (c.moveToNext()) {
						
						score+=c.getInt(c.getColumnIndex("totalScore"));
						
					}
					values.set(i-1, score);
					c.close();
				}
				
			}
			
			
			else{
				Cursor c=this.database.rawQuery(
						"select  sum(xActCount * xScore ) as totalScore " 	+
						 "FROM  tblActGood "           + 
						 "INNER JOIN tblEvalutionGood ON tblActGood.xID_PK_ANO"  +
						 " = tblEvalutionGood.xActGoodID_FK where "+ 
					 		" (xActDate >='"+sFromDate+"') and "
					 		+"('"+sToDate+"' >=xActDate)", null);
					int posScore=0;
				if (c!=null){
					while (c.moveToNext()) {
						
						posScore+=c.getInt(c.getColumnIndex("totalScore"));
						
					}
					
					c.close();
				}
				
				int negScore=0;
					c=this.database.rawQuery(
							"select  sum(xActCount * xScore ) as totalScore " 	+
							 "FROM  tblActBad "           + 
							 "INNER JOIN tblEvalutionBad ON tblActBad.xID_PK_ANO"  +
							 " = tblEvalutionBad.xActBadID_FK where "+ 
						 		" (xActDate >='"+sFromDate+"') and "
						 		+"('"+sToDate+"' >=xActDate)", null);
					
					if (c!=null){
						while (c.moveToNext()) {
							
							negScore+=c.getInt(c.getColumnIndex("totalScore"));
							
						}
							c.close();
						}
					
				
				values.set(i-1, (posScore-negScore));
				
				
			}
			
			
		}
		
		
		return values;
	}
	/**
	 * One total per day of the Persian month, with the same mode rules as getWeeklyScores. Months
	 * 1-6 get 31 slots, 7-11 get 30, and 12 gets 29, plus one more in a Persian leap year. Any
	 * month above 12 is treated like 12.
	 */
	public List getDailyScores(int year, int month, ChartMode charMode) {
		selectDatabase(String.valueOf(year));
		List values = new ArrayList();
		PersianCalendar cal = new PersianCalendar();
		
		// Only the year matters here: setting the calendar to 1/1 of year makes isPersianLeapYear
		// answer for that year.
		cal.setPersianDate(year, 1, 1);
		if (month<7)
			for (int i=0;i<31;i++)
	    		values.add(0);
		else if (month>=12){
			for (int i=0;i<29;i++)
	    		values.add(0);
			if (cal.isPersianLeapYear())
				values.add(0);
		}
		else 
			for (int i=0;i<30;i++)
	    		values.add(0);

		String smonth="";
		
		smonth=""+ month ;
		if (month<10) smonth="0"+ month ;
		
		
		// The loop runs to values.size(), so it follows the slot count chosen above rather than a
		// fixed 31.
		for (int i=1;i<=values.size();i++){
			String sdate="";
			
			sdate=""+i;
			if (i<10) sdate="0"+i;
			// Example: year 1395, month 7 and i 5 give "1395/07/05", which is compared for
			// equality with xActDate.
			sdate=year+"/"+smonth+"/"+sdate;
			
			
			if (charMode==ChartMode.POSITIVE){
				Cursor c=this.database.rawQuery(
						"select  sum(xActCount * xScore ) as totalScore " 	+
						 "FROM  tblActGood "           + 
						 "INNER JOIN tblEvalutionGood ON tblActGood.xID_PK_ANO"  +
						 " = tblEvalutionGood.xActGoodID_FK where "+ 
					 		" (xActDate ='"+sdate+"')", null);
				
				if (c!=null){
					int score=0;
					while (c.moveToNext()) {
						
						score+=c.getInt(c.getColumnIndex("totalScore"));
						
					}
					values.set(i-1, score);
					c.close();
				}
			}
			else if (charMode==ChartMode.NEGATIVE){
				Cursor c=this.database.rawQuery(
						"select  sum(xActCount * xScore ) as totalScore " 	+
						 "FROM  tblActBad "           + 
						 "INNER JOIN tblEvalutionBad ON tblActBad.xID_PK_ANO"  +
						 " = tblEvalutionBad.xActBadID_FK where "+ 
					 		"(xActDate ='"+sdate+"')", null);
				
				if (c!=null){
					int score=0;
					while (c.moveToNext()) {
						
						score+=c.getInt(c.getColumnIndex("totalScore"));
						
					}
					values.set(i-1, score);
					c.close();
				}
				
			}
			
			
			else{
				Cursor c=this.database.rawQuery(
						"select  sum(xActCount * xScore ) as totalScore " 	+
						 "FROM  tblActGood "           + 
						 "INNER JOIN tblEvalutionGood ON tblActGood.xID_PK_ANO"  +
						 " = tblEvalutionGood.xActGoodID_FK where "+ 
					 		"(xActDate ='"+sdate+"')", null);
					int posScore=0;
				if (c!=null){
					while (c.moveToNext()) {
						
						posScore+=c.getInt(c.getColumnIndex("totalScore"));
						
					}
					
					c.close();
				}
				
				int negScore=0;
					c=this.database.rawQuery(
							"select  sum(xActCount * xScore ) as totalScore " 	+
							 "FROM  tblActBad "           + 
							 "INNER JOIN tblEvalutionBad ON tblActBad.xID_PK_ANO"  +
							 " = tblEvalutionBad.xActBadID_FK where "+ 
						 		"(xActDate ='"+sdate+"')", null);
					
					if (c!=null){
						while (c.moveToNext()) {
							
							negScore+=c.getInt(c.getColumnIndex("totalScore"));
							
						}
							c.close();
						}
					
				
				values.set(i-1, (posScore-negScore));
				
				
			}
			
			
		}
		
		
		return values;
	}
	/**
	 * Twelve totals, one per month, with month i covering year/MM/01 through year/MM/31. Since no
	 * month has more than 31 days, the fixed 31 covers every month's last day. Mode handling
	 * matches getWeeklyScores.
	 */
	public List getMonthlyScores(int year,   ChartMode charMode) {
		
		List values = new ArrayList();
		
		selectDatabase(String.valueOf(year));
		
		for (int i=0;i<12;i++)
    		values.add(0);

		
		for (int i=1;i<=12;i++){
			String sFromDate="";
			String sToDate;
			
			
			if (i<10){
				sFromDate=year+"/0"+i+"/01";
				// Example: i 4 gives "1395/04/01" to "1395/04/31". i 11 needs no padding and gives
				// "1395/11/01" to "1395/11/31".
				sToDate=year+"/0"+i+"/31";
			}
			else{
				sFromDate=year+"/"+i+"/01";
				sToDate=year+"/"+i+"/31";
			}
			
			
			if (charMode==ChartMode.POSITIVE){
				Cursor c=this.database.rawQuery(
						"select  sum(xActCount * xScore ) as totalScore " 	+
						 "FROM  tblActGood "           + 
						 "INNER JOIN tblEvalutionGood ON tblActGood.xID_PK_ANO"  +
						 " = tblEvalutionGood.xActGoodID_FK where "+ 
					 		" (xActDate >='"+sFromDate+"') and "
					 		+"('"+sToDate+"' >=xActDate)", null);
				
				if (c!=null){
					int score=0;
					while (c.moveToNext()) {
						
						score+=c.getInt(c.getColumnIndex("totalScore"));
						
					}
					values.set(i-1, score);
					c.close();
				}
			}
			else if (charMode==ChartMode.NEGATIVE){
				Cursor c=this.database.rawQuery(
						"select  sum(xActCount * xScore ) as totalScore " 	+
						 "FROM  tblActBad "           + 
						 "INNER JOIN tblEvalutionBad ON tblActBad.xID_PK_ANO"  +
						 " = tblEvalutionBad.xActBadID_FK where "+ 
					 		" (xActDate >='"+sFromDate+"') and "
					 		+"('"+sToDate+"' >=xActDate)", null);
				
				if (c!=null){
					int score=0;
					while (c.moveToNext()) {
						
						score+=c.getInt(c.getColumnIndex("totalScore"));
						
					}
					values.set(i-1, score);
					c.close();
				}
				
			}
			
			
			else{
				// Mixed mode: both sums are computed for the month, and the bad total is
				// subtracted from the good total.
				Cursor c=this.database.rawQuery(
						"select  sum(xActCount * xScore ) as totalScore " 	+
						 "FROM  tblActGood "           + 
						 "INNER JOIN tblEvalutionGood ON tblActGood.xID_PK_ANO"  +
						 " = tblEvalutionGood.xActGoodID_FK where "+ 
					 		" (xActDate >='"+sFromDate+"') and "
					 		+"('"+sToDate+"' >=xActDate)", null);
					int posScore=0;
				if (c!=null){
					while (c.moveToNext()) {
						
						posScore+=c.getInt(c.getColumnIndex("totalScore"));
						
					}
					
					c.close();
				}
				
				int negScore=0;
					c=this.database.rawQuery(
							"select  sum(xActCount * xScore ) as totalScore " 	+
							 "FROM  tblActBad "           + 
							 "INNER JOIN tblEvalutionBad ON tblActBad.xID_PK_ANO"  +
							 " = tblEvalutionBad.xActBadID_FK where "+ 
						 		" (xActDate >='"+sFromDate+"') and "
						 		+"('"+sToDate+"' >=xActDate)", null);
					
					if (c!=null){
						while (c.moveToNext()) {
							
							negScore+=c.getInt(c.getColumnIndex("totalScore"));
							
						}
							c.close();
						}
					
				
				values.set(i-1, (posScore-negScore));
				
				
			}
			
			
		}
		
		return values;
	}
	/**
	 * One total per year file accepted by ChartDbFilter, in the order dir.list returns. dateList
	 * receives the matching year strings in the same order.
	 */
	public List getYearlyScores(ChartMode charMode) {
				
		dateList.clear();
		
		List values = new ArrayList();
		
		FilenameFilter filter;
		
		filter=new ChartDbFilter(null);
		File dir= new File(G.meditationDir);
    	String[] files=dir.list(filter);
		
		for (int i=0;i<files.length;i++)
    		values.add(0);

		
		for (int j=0;j<values.size();j++){
			
			// substring(12,16) takes the four characters after the 12-letter prefix dbMeditation.
			// For example, "dbMeditation1395.sqlite" gives "1395". A listed name shorter than 16
			// characters throws StringIndexOutOfBoundsException.
			String sDatePart=files[j].substring(12,16);
			
			// Each year is opened in turn, so afterwards database and dbKey refer to the last year
			// listed, not the year open before the call.
			selectDatabase(files[j].substring(12,16));//db name dbMeditation????.sqlite
			
			dateList.add(sDatePart);
		
			
			if (charMode==ChartMode.POSITIVE){
				// No date filter: the sum covers every evaluation row in that year's file.
				Cursor c=this.database.rawQuery(
						"select  sum(xActCount * xScore ) as totalScore " 	+
						 "FROM  tblActGood "           + 
						 "INNER JOIN tblEvalutionGood ON tblActGood.xID_PK_ANO"  +
						 " = tblEvalutionGood.xActGoodID_FK", null);
				
				if (c!=null){
					int score=0;
					while (c.moveToNext()) {
						
						score+=c.getInt(c.getColumnIndex("totalScore"));
						
					}
					values.set(j, score);
					c.close();
				}
			}
			else if (charMode==ChartMode.NEGATIVE){
				Cursor c=this.database.rawQuery(
						"select  sum(xActCount * xScore ) as totalScore " 	+
						 "FROM  tblActBad "           + 
						 "INNER JOIN tblEvalutionBad ON tblActBad.xID_PK_ANO"  +
						 " = tblEvalutionBad.xActBadID_FK", null);
				
				if (c!=null){
					int score=0;
					while (c.moveToNext()) {
						
						score+=c.getInt(c.getColumnIndex("totalScore"));
						
					}
					values.set(j, score);
					c.close();
				}
				
			}
			
			
			else{
				Cursor c=this.database.rawQuery(
						"select  sum(xActCount * xScore ) as totalScore " 	+
						 "FROM  tblActGood "           + 
						 "INNER JOIN tblEvalutionGood ON tblActGood.xID_PK_ANO"  +
						 " = tblEvalutionGood.xActGoodID_FK", null);
					int posScore=0;
				if (c!=null){
					while (c.moveToNext()) {
						
						posScore+=c.getInt(c.getColumnIndex("totalScore"));
						
					}
					
					c.close();
				}
				
				int negScore=0;
					c=this.database.rawQuery(
							"select  sum(xActCount * xScore ) as totalScore " 	+
							 "FROM  tblActBad "           + 
							 "INNER JOIN tblEvalutionBad ON tblActBad.xID_PK_ANO"  +
							 " = tblEvalutionBad.xActBadID_FK", null);
					
					if (c!=null){
						while (c.moveToNext()) {
							
							negScore+=c.getInt(c.getColumnIndex("totalScore"));
							
						}
							c.close();
						}
					
				
				values.set(j, (posScore-negScore));
				
				
			}
			
			
		}
		
		return values;
	}
	
	/**
	 * Per-day totals of xActCount for one action over a Persian month, with the same slot counts
	 * as getDailyScores. Type BAD reads tblEvalutionBad, GOOD reads tblEvalutionGood, and any
	 * other value reads tblEvalutionOther. Each table is matched on its own foreign key column
	 * against actionId.
	 */
	public List getDailyCounts(int year,int month, Long actionId, CountKind type) {
		
		selectDatabase(String.valueOf(year));
		
			List values= new ArrayList();
			PersianCalendar cal = new PersianCalendar();
			
			cal.setPersianDate(year, 1, 1);
			if (month<7)
				for (int i=0;i<31;i++)
		    		values.add(0);
			else if (month>=12){
				for (int i=0;i<29;i++)
		    		values.add(0);
				if (cal.isPersianLeapYear())
					values.add(0);
			}
			else 
				for (int i=0;i<30;i++)
		    		values.add(0);
			
			
			String smonth="";
			
			smonth=""+ month ;
			if (month<10) smonth="0"+ month ;
			
			
			for (int i=1;i<=values.size();i++){
				String sdate="";
				
				
				sdate=""+i;
				if (i<10) sdate="0"+i;
				sdate=year+"/"+smonth+"/"+sdate;
				
				
				
							if (type==CountKind.BAD){
								Cursor c=this.database.rawQuery("select sum(xActCount) as totalCount from tblEvalutionBad "
										+ "where "
										+ "(xActBadID_FK="+actionId+")"
										+" and (xActDate ='"+sdate+"')", null);
								if (c!=null){
									int score=0;
									while (c.moveToNext()) {
										score+=c.getInt(c.getColumnIndex("totalCount"));
									}
									values.set(i-1,score);
									c.close();
								}
							}
							else if (type==CountKind.GOOD){
								Cursor c=this.database.rawQuery("select sum(xActCount) as totalCount from tblEvalutionGood "
										+ "where "
										+ "(xActGoodID_FK="+actionId+")"
										+" and (xActDate ='"+sdate+"')", null);
								if (c!=null){
									int score=0;
									while (c.moveToNext()) {
										score+=c.getInt(c.getColumnIndex("totalCount"));
									}
									values.set(i-1,score);
									c.close();
								}
							}
							else{
								Cursor c=this.database.rawQuery("select sum(xActCount) as totalCount from tblEvalutionOther "
										+ "where "
										+ "(xActOtherID_FK="+actionId+")"
										+" and (xActDate ='"+sdate+"')", null);
								if (c!=null){
									int score=0;
									while (c.moveToNext()) {
										score+=c.getInt(c.getColumnIndex("totalCount"));
									}
									values.set(i-1,score);
									c.close();
								}
							}
	
			}
			return values;
	}

	

	/**
	 * Twelve monthly totals of xActCount for one action. Each month runs from year/MM/01 to
	 * year/MM/31, as in getMonthlyScores. The month parameter is not read.
	 */
	public List getMonthlyCounts(int year, int month,Long actionId,CountKind type) {
	
		List values = new ArrayList();
		
		selectDatabase(String.valueOf(year));
		
		for (int i=0;i<12;i++)
    		values.add(0);

		
		for (int i=1;i<=12;i++){
			String sFromDate="";
			String sToDate;
			
			
			// Example: year 1395 and i 2 give the range "1395/02/01" to "1395/02/31".
			if (i<10){
				sFromDate=year+"/0"+i+"/01";
				sToDate=year+"/0"+i+"/31";
			}
			else{
				sFromDate=year+"/"+i+"/01";
				sToDate=year+"/"+i+"/31";
			}
			
			
				
							if (type==CountKind.BAD){
								Cursor c=this.database.rawQuery("select sum(xActCount) as totalCount from tblEvalutionBad "
										+ "where "
										+ "(xActBadID_FK="+actionId+")"
										+ " and (xActDate >='"+sFromDate+"')"
										+ " and ('"+sToDate+"' >=xActDate)", null);
								
								if (c!=null){
									int score=0;
									while (c.moveToNext()) {
										score+=c.getInt(c.getColumnIndex("totalCount"));
									}
									values.set(i-1,score);
									c.close();
								}
							}
							else 	if (type==CountKind.GOOD){
								Cursor c=this.database.rawQuery("select sum(xActCount) as totalCount from tblEvalutionGood "
										+ "where "
										+ "(xActGoodID_FK="+actionId+")"
										+ " and (xActDate >='"+sFromDate+"')"
										+ " and ('"+sToDate+"' >=xActDate)", null);
								
								if (c!=null){
									int score=0;
									while (c.moveToNext()) {
										score+=c.getInt(c.getColumnIndex("totalCount"));
									}
									values.set(i-1,score);
									c.close();
								}
							}
				else{ 
								Cursor c=this.database.rawQuery("select sum(xActCount) as totalCount from tblEvalutionOther "
										+ "where "
										+ "(xActOtherID_FK="+actionId+")"
										+ " and (xActDate >='"+sFromDate+"')"
										+ " and ('"+sToDate+"' >=xActDate)", null);
								
								if (c!=null){
									int score=0;
									while (c.moveToNext()) {
										score+=c.getInt(c.getColumnIndex("totalCount"));
									}
									values.set(i-1,score);
									c.close();
								}
							}
				
		}
		return values;

	}
	
	
	/**
	 * Four weekly totals of xActCount for one action in one month. It uses the same 01-07, 08-14,
	 * 15-21 and 22-31 buckets as getWeeklyScores, and the table is chosen by type as in
	 * getDailyCounts.
	 */
	public List getWeeklyCounts(int year, int month,Long actionID,CountKind type) {
		
		List values = new ArrayList();
		
		selectDatabase(String.valueOf(year));
		
		for (int i=0;i<4;i++)
    		values.add(0);

		String smonth="";
		
		smonth=""+ month ;
		if (month<10) smonth="0"+ month ;
		
		
		for (int i=1;i<=4;i++){
			String sFromDate="";
			String sToDate="";
			
			// Bucket bounds are zero-padded text. For month 9 of year 1395, bucket 1 runs from
			// "1395/09/01" to "1395/09/07".
			if (i==1){ 
				sFromDate=year+"/"+smonth+"/01";
				sToDate=year+"/"+smonth+"/07";
			}
			else if (i==2){
				sFromDate=year+"/"+smonth+"/08";
				sToDate=year+"/"+smonth+"/14";
			}
			else if (i==3){
				sFromDate=year+"/"+smonth+"/15";
				sToDate=year+"/"+smonth+"/21";
				
			}
			else if (i==4){
				sFromDate=year+"/"+smonth+"/22";
				sToDate=year+"/"+smonth+"/31";
			}
			
							if (type==CountKind.BAD){
								Cursor c=this.database.rawQuery("select sum(xActCount) as totalCount from tblEvalutionBad "
										+ "where "
										+ "(xActBadID_FK="+actionID+")"
										+ " and (xActDate >='"+sFromDate+"')"
										+ " and ('"+sToDate+"' >=xActDate)", null);
								
								if (c!=null){
									int score=0;
									while (c.moveToNext()) {
										score+=c.getInt(c.getColumnIndex("totalCount"));
									}
									values.set(i-1,score);
									c.close();
								}
							}
							else if (type==CountKind.GOOD){
								Cursor c=this.database.rawQuery("select sum(xActCount) as totalCount from tblEvalutionGood "
										+ "where "
										+ "(xActGoodID_FK="+actionID+")"
										+ " and (xActDate >='"+sFromDate+"')"
										+ " and ('"+sToDate+"' >=xActDate)", null);
								
								if (c!=null){
									int score=0;
									while (c.moveToNext()) {
										score+=c.getInt(c.getColumnIndex("totalCount"));
									}
									values.set(i-1,score);
									c.close();
								}
							}
							else{ 
								Cursor c=this.database.rawQuery("select sum(xActCount) as totalCount from tblEvalutionOther "
										+ "where "
										+ "(xActOtherID_FK="+actionID+")"
										+ " and (xActDate >='"+sFromDate+"')"
										+ " and ('"+sToDate+"' >=xActDate)", null);
								
								if (c!=null){
									int score=0;
									while (c.moveToNext()) {
										score+=c.getInt(c.getColumnIndex("totalCount"));
									}
									values.set(i-1,score);
									c.close();
								}
							}
	
		}
		return values;
	}
	
	/**
	 * Per-year sums of xActCount for one action over every file accepted by ChartDbFilter.
	 * dateList receives the year strings index for index.
	 */
	public List getYearlyCounts(Long actionId,CountKind type) {

		// Cleared first, so a repeated call replaces the year labels instead of appending to them.
		dateList.clear();
		
		List values = new ArrayList();
		
		FilenameFilter filter;
		
		filter=new ChartDbFilter(null);
		File dir= new File(G.meditationDir);
    	String[] files=dir.list(filter);
		
    	
    	//fill all values with 0
		for (int i=0;i<files.length;i++)
    		values.add(0);

		
		for (int j=0;j<values.size();j++){
			
			// The year text comes from characters 12 to 15 of the file name, as in
			// getYearlyScores, and that file is selected before the sum runs.
			String sDatePart=files[j].substring(12,16);
			
			selectDatabase(files[j].substring(12,16));//db name dbMeditation????.sqlite
			
			dateList.add(sDatePart);

							// No date filter, so each value is the action's total count across the
							// whole year file.
							if (type==CountKind.BAD){
								Cursor c=this.database.rawQuery("select sum(xActCount) as totalCount from tblEvalutionBad "
										+ "where "
										+ "(xActBadID_FK="+actionId+")", null);
								if (c!=null){
									int score=0;
									while (c.moveToNext()) {
										score+=c.getInt(c.getColumnIndex("totalCount"));
									}
									values.set(j,score);
									c.close();
								}
							}
							else if (type==CountKind.GOOD){
								Cursor c=this.database.rawQuery("select sum(xActCount) as totalCount from tblEvalutionGood "
										+ "where "
										+ "(xActGoodID_FK="+actionId+")", null);
								if (c!=null){
									int score=0;
									while (c.moveToNext()) {
										score+=c.getInt(c.getColumnIndex("totalCount"));
									}
									values.set(j,score);
									c.close();
								}
							}
							else {
								Cursor c=this.database.rawQuery("select sum(xActCount) as totalCount from tblEvalutionOther "
										+ "where "
										+ "(xActOtherID_FK="+actionId+")", null);
								if (c!=null){
									int score=0;
									while (c.moveToNext()) {
										score+=c.getInt(c.getColumnIndex("totalCount"));
									}
									values.set(j,score);
									c.close();
								}
							}
	
		}
		return values;

	}

}
