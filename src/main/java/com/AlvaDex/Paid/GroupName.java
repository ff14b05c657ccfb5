/*
 * Shows the question groups that belong to one subject and opens a quiz for the group tapped.
 * onCreate reads the subject name from the launching intent and uses it as a prefix filter in
 * GroupSubject. The matching group IDs and names are copied into two parallel lists before the
 * database is closed. The adapter and the click listener then read those lists by position. The
 * click listener sends the chosen group's ID and name to QuestionsGame.
 */
package com.AlvaDex.Paid;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.AlvaDex.Paid.Questions.QuestionsGame;

import java.util.ArrayList;

public class GroupName extends Activity {
   
	private ListView GroupName_List;	
	private TextView Subject_Title;
			
	private String ID;
	private String Group_Subject;
	/**
	 * Parallel to arl_GroupID: the same index holds one group's name and its ID.
	 */
	private ArrayList<String> arl_Group_Name;
	private ArrayList<String> arl_GroupID;
		
	private DataDBAdapter mDbHelper;
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_name);
        arl_GroupID = new ArrayList<String>();
        arl_Group_Name = new ArrayList<String>();
       GroupName_List = (ListView) findViewById(R.id.GroupNameList);        
       Subject_Title = (TextView) findViewById(R.id.Subject_Title);
       
       Bundle extras = getIntent().getExtras();
       if (extras != null) {
    	   // The ID extra is read here, but the query below filters only on the subject name.
    	   ID = extras.getString("ID").toString();
    	   Group_Subject=extras.getString("Subject").toString();	   
    	}
       // If the intent carried no extras, Group_Subject is still null at this point.
       Subject_Title.setText(Group_Subject);
       Log.v("log_tag", "Group Subject " + Group_Subject);
       
       mDbHelper = new DataDBAdapter(this);
		// This call sits outside the try block, so an SQLException it rethrows leaves onCreate
		// before the finally clause can run.
		mDbHelper.open();	
				
		try {	
			// Group_Subject "Math" becomes the pattern "Math%", which matches Groups values such
			// as "Math 1" as well as "Math" itself.
			Cursor cur = mDbHelper.GroupSubject(Group_Subject);
	        while (cur.moveToNext()) {
	        	String Grp_ID = cur.getString(0);
	        	String Grp_Name = cur.getString(1);		        		           
	           arl_GroupID.add(Grp_ID);
	           arl_Group_Name.add(Grp_Name);
	        }
	        // The cursor is drained and closed before the finally clause closes the database; rows
	        // read after close() would not be available.
	        cur.close();

	    } catch (Exception e) {
	        e.printStackTrace();
	    } finally {
	        mDbHelper.close();
	    }

       GroupName_List.setAdapter(new Group_Adapter(this));
       GroupName_List.setOnItemClickListener(new AdapterView.OnItemClickListener() {
       public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	           			
				Intent intent = new Intent(GroupName.this, QuestionsGame.class);				
				intent.putExtra("ID", arl_GroupID.get(position));
				intent.putExtra("GroupName", arl_Group_Name.get(position));
				startActivity(intent);
           }
       });       
       
   }
	
/**
 * Reads this activity's group lists, one row per group.
 */
public class Group_Adapter extends BaseAdapter {
               			
           /**
            * Holds the host activity, but getView inflates its views through the enclosing
            * activity's getLayoutInflater.
            */
           private Activity activity;
           private Context mContext;

           public Group_Adapter(Activity host) {
               activity = host;
           }

           public int getCount() {
           return arl_GroupID.size();
           }

           public Object getItem(int position) {
               return position;
           }

           public long getItemId(int position) {
               return position;
           }

           public View getView(int position, View convertView, ViewGroup parent) {
               View v = convertView;
               if (convertView == null) {
                   LayoutInflater inflater = getLayoutInflater();
                   // Reuses the subject row layout, so group rows look the same as the rows in
                   // ChooseSubject.
                   v = inflater.inflate(R.layout.custom_subject_list, null);
               }
               
               TextView txt_Subject_Name = (TextView) v.findViewById(R.id.subject_name);
               // Shows only the group name, without the ID prefix that the subject list adds.
               txt_Subject_Name.setText(arl_Group_Name.get(position)) ;
               
               return v;
           }
       }

       }
