/*
 * Shows the quiz result: the right and wrong answer counts and the percentage passed in through
 * the intent extras. A button tinted dark green goes back to the subject list and finishes this
 * screen, so Back does not return to the report.
 */
package com.AlvaDex.Paid.Questions;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.AlvaDex.Paid.ChooseSubject;
import com.AlvaDex.Paid.R;

public class FinalReportCard extends Activity {
	
	private TextView txt_Right_Ans;
	private TextView txt_Wrong_Ans;
	private TextView txt_Percentage;
	
	/**
	 * Boxed Double, so it stays null when the intent carries no extras.
	 */
	private Double Percentage;
	private int RightAns;
	private int WrongAns;
	
	private Button btn_PaidApps;
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.final_report);	
		
		btn_PaidApps = (Button) findViewById(R.id.PaidApps);
		
		txt_Right_Ans = (TextView) findViewById(R.id.Right_Ans);
		txt_Wrong_Ans = (TextView) findViewById(R.id.Wrong_Ans);
		txt_Percentage = (TextView) findViewById(R.id.Percentage);
	   Bundle extras = getIntent().getExtras();
	   if (extras != null) {
		   
		   Percentage = extras.getDouble("Percentage");
		   RightAns=extras.getInt("RightAns");
		   WrongAns = extras.getInt("WrongAns");
		}
	   
	   Log.v("log_tag", "Percentage " + Percentage);
	   Log.v("log_tag","RightAns " +  RightAns);
	   Log.v("log_tag","WrongAns "+ WrongAns);
	   
	   txt_Right_Ans.setText("  " + "Right Answer :: " + String.valueOf(RightAns));
	   txt_Wrong_Ans.setText("  " + "Wrong Answer :: " + String.valueOf(WrongAns));
	   // A percentage of 72.5 displays as "  Total Percentage :: 72.5 %".
	   txt_Percentage.setText("  " + "Total Percentage :: " + Percentage + " " + "%");
	  
	    // MULTIPLY blends this dark green into the button's existing background drawable instead
	    // of replacing it.
	    btn_PaidApps.getBackground().setColorFilter(Color.rgb(13, 47, 21),PorterDuff.Mode.MULTIPLY);
	    btn_PaidApps.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {				
				Intent i = new Intent(FinalReportCard.this, ChooseSubject.class);
			    startActivity(i);
			    finish();
			}
		});
	   
	}
}
