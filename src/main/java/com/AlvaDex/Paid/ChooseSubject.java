/*
 * Lists every subject from the database and opens a quiz for the one tapped. onCreate copies the
 * subject rows into two parallel lists while the database is open, then closes it before the list
 * view is built. The inner adapter and the click listener both read those lists by the same row
 * position, so an entry's ID and name always stay paired. The click handler passes the chosen
 * subject's ID and name on to QuestionsGame.
 */
package com.AlvaDex.Paid;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.AlvaDex.Paid.Questions.QuestionsGame;

import java.util.ArrayList;

public class ChooseSubject extends Activity {
	private ListView Subject_List;	
	private int CheckRandom = 1;
	
	/**
	 * These lists run in parallel: index i of each list describes the same subject row.
	 */
	private ArrayList<String> arl_Subject_ID;
	private ArrayList<String> arl_Subject_Name;
	private ArrayList<String> arl_GroupID;
		
	private DataDBAdapter mDbHelper;
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choose_subject);
        
       Subject_List = (ListView) findViewById(R.id.SubjectList);        
       
       arl_Subject_ID = new ArrayList<String>();
		arl_Subject_Name = new ArrayList<String>();
		arl_GroupID = new ArrayList<String>();
		mDbHelper = new DataDBAdapter(this);
		// Called before open() so the database exists before it is queried; a failure here ends as
		// an Error, which the catch below does not take.
		mDbHelper.createDatabase();		
		try {
			mDbHelper.open();	
			
				
				Cursor cur = mDbHelper.getallCols();
		        while (cur.moveToNext()) {
		        	// Column 0 is _id and column 1 is Subject, following the projection order in
		        	// getallCols.
		        	String Sub_ID = cur.getString(0);
		        	String Sub_Name = cur.getString(1);		        		           
		           arl_Subject_ID.add(Sub_ID);
		           arl_Subject_Name.add(Sub_Name);
		        }
		        cur.close();

		    } catch (Exception e) {
		        e.printStackTrace();
		    } finally {
		        // Runs even after an exception, so the lists can be left partly filled and the
		        // adapter shows only the rows read before the failure.
		        mDbHelper.close();
		    }
        
        Subject_List.setAdapter(new Subject_Adapter(this));
        Subject_List.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            	           	       
				Intent intent = new Intent(ChooseSubject.this, QuestionsGame.class);
				// The subject name travels under the key "GroupName", the same key GroupName uses
				// for a group's name.
				intent.putExtra("ID", arl_Subject_ID.get(position));
				intent.putExtra("GroupName", arl_Subject_Name.get(position));
				startActivity(intent);
            }
        });       
        
    }
	
public class Subject_Adapter extends BaseAdapter {
                			
            private Activity activity;
            private Context mContext;

            public Subject_Adapter(Activity host) {
                activity = host;
            }

            public int getCount() {
            return arl_Subject_ID.size();
            }

            public Object getItem(int position) {
                // Returns the position itself rather than the row's data; callers read the
                // parallel lists by that index instead.
                return position;
            }

            public long getItemId(int position) {
                return position;
            }

            public View getView(int position, View convertView, ViewGroup parent) {
                View v = convertView;
                if (convertView == null) {
                    LayoutInflater inflater = getLayoutInflater();
                    v = inflater.inflate(R.layout.custom_subject_list, null);
                }
                
                TextView txt_Subject_Name = (TextView) v.findViewById(R.id.subject_name);
                // Row text is the ID, a dot and two spaces, then the name in capitals: ID "3" with
                // name "Physics" gives "3.  PHYSICS".
                txt_Subject_Name.setText(arl_Subject_ID.get(position) + ".  " + arl_Subject_Name.get(position).toUpperCase()) ;
                
                return v;
            }
        }

        }
