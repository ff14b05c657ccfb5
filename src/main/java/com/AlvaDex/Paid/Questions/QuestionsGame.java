/*
 * Runs a multiple-choice quiz for one question group. onCreate loads every row the database
 * returns for the group ID from the launching Intent into six parallel lists, then shows the first
 * question and wires up Submit and Next. Submit takes the first character of the checked option's
 * label and compares it with the stored answer letter to colour the choice. It counts the question
 * right or wrong only on its first submit. Next resets the options and advances all position
 * fields together; after the last question it computes a percentage and starts FinalReportCard
 * with the counts.
 */
package com.AlvaDex.Paid.Questions;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.AlvaDex.Paid.DataDBAdapter;
import com.AlvaDex.Paid.R;

import java.util.ArrayList;
import java.util.Random;

public class QuestionsGame extends Activity{

	private TextView txt_Question_Name,txt_Exam_Name,txt_Right_Ans, txt_Wrong_Ans, txt_QuestionID;
	
	/**
	 * Ans, questionIndex and the four indexOpt fields start at 0 and are each incremented once per
	 * Next, so they always point at the same row across the parallel lists; qID is the 1-based
	 * number shown to the user.
	 */
	private int Ans=0,qID=1;
	private int questionIndex;
	private int indexOptA;
	private int indexOptB;
	private int indexOptC;
	private int indexOptD;

	/**
	 * Parallel lists: element i of each list comes from the i-th cursor row, so they must always
	 * be appended to together.
	 */
	private ArrayList<String> arl_Que_Name;
	private ArrayList<String> arl_Que_OptA;
	private ArrayList<String> arl_Que_OptB;
	private ArrayList<String> arl_Que_OptC;
	private ArrayList<String> arl_Que_OptD;
	private ArrayList<String> arl_Que_Ans;

	private Button btn_Submit, btn_Next;
	private RadioGroup OptionGrp;
	private RadioButton rdo_OptionA, rdo_OptionB, rdo_OptionC, rdo_OptionD;
	private RadioButton selectRadio;


	private boolean OneTimeRightAns=true, OneTimeWrongAns=true;
	/**
	 * Stays true until the first Submit of the current question is scored, and Next sets it back,
	 * so each question adds to exactly one of the two counters.
	 */
	private boolean OnlyOneClickRightorWrong=true;

	private int Wrong_Answer=0,Right_Answer;
	private boolean OneTimeCheck_Right_Wrong=true;

	private DataDBAdapter mDbHelper;
	private String ID, Group_Name;
	String firstLetter;
	/**
	 * Both message arrays are shuffled in place on every Submit, and element 0 is the one shown,
	 * which gives a random message each time.
	 */
	private String[] ar_WrongAnswer={"Wrong.  Give it another try!","Nope.  Take another look"};
	
	private String[] ar_RightAnswer={"Nice Job","We know you are a genius","Bingo","We knew you would figure it out","That\u2019s the one"};

	@Override
	protected void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);setContentView(R.layout.questions_game);

		txt_Question_Name = (TextView) findViewById(R.id.question_name);
		
		arl_Que_Name = new ArrayList<String>();
		arl_Que_OptA = new ArrayList<String>();
		arl_Que_OptB = new ArrayList<String>();
		arl_Que_OptC = new ArrayList<String>();
		arl_Que_OptD = new ArrayList<String>();
		arl_Que_Ans = new ArrayList<String>();

		btn_Submit=(Button)findViewById(R.id.submit);
		btn_Next=(Button)findViewById(R.id.Next);
		OptionGrp=(RadioGroup)findViewById(R.id.OptionsGrp);

		btn_Submit.getBackground().setColorFilter(Color.rgb(13,47,21),   PorterDuff.Mode.MULTIPLY);
		btn_Next.getBackground().setColorFilter(Color.rgb(13,47,21),   PorterDuff.Mode.MULTIPLY);

		rdo_OptionA=(RadioButton)findViewById(R.id.optionA);
		rdo_OptionB=(RadioButton)findViewById(R.id.optionB);
		rdo_OptionC=(RadioButton)findViewById(R.id.optionC);
		rdo_OptionD=(RadioButton)findViewById(R.id.optionD);

		txt_Exam_Name = (TextView) findViewById(R.id.exam_Title);
		txt_Right_Ans=(TextView)findViewById(R.id.RightAnswer);
		txt_Wrong_Ans=(TextView)findViewById(R.id.WrongAnswer);
		txt_QuestionID=(TextView)findViewById(R.id.QuestionID);

		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			ID=extras.getString("ID").toString();        	
			Group_Name=extras.getString("GroupName").toString();                 
		}

		txt_Exam_Name.setText(Group_Name);

		// Database
		mDbHelper = new DataDBAdapter(this);
		mDbHelper.open();

		try {

			// The cursor columns are read by position: question text, options A to D, then the
			// answer letter.
			Cursor cur=mDbHelper.AllQuestions(ID);
		
			while (cur.moveToNext()) {
			     
				String Question_Name = cur.getString(0);
				String Question_OptA = cur.getString(1);
				String Question_OptB = cur.getString(2);
				String Question_OptC = cur.getString(3);
				String Question_OptD = cur.getString(4);
				String Question_Answer = cur.getString(5);

				arl_Que_Name.add(Question_Name);
				// The "A.  " prefix matters because Submit treats the label's first character as
				// the chosen letter, so a label such as "C.  Paris" yields "C".
				arl_Que_OptA.add("A.  "+Question_OptA);
				arl_Que_OptB.add("B.  "+Question_OptB);
				
				// An empty option is stored without a prefix so the lists stay aligned, and the
				// empty string later tells the screen to hide that button.
				if(Question_OptC.equals(""))
				{
					arl_Que_OptC.add(Question_OptC);
				}else{
					arl_Que_OptC.add("C.  "+Question_OptC);
				}
				
				if(Question_OptD.equals(""))
				{
					arl_Que_OptD.add(Question_OptD);
				}else{
					arl_Que_OptD.add("D.  "+Question_OptD);
				}

				arl_Que_Ans.add(Question_Answer);
		    }
			cur.close();

		}		 
		catch (Exception e) {
			e.printStackTrace();
		}
		finally{
			// The adapter is closed whether or not loading failed; a failure leaves the lists
			// partial or empty, and an empty result ends the screen below.
			mDbHelper.close();
		}

		// With no rows there is no question to show, so the quiz closes back to the list.
		if(arl_Que_Name.isEmpty())
		{
			Toast.makeText(this, "No questions in this category", Toast.LENGTH_LONG).show();
			finish();
			return;
		}
		txt_Question_Name.setText(arl_Que_Name.get(questionIndex));
		txt_QuestionID.setText("Que. "+qID+ " of "+arl_Que_Name.size());

		rdo_OptionA.setText(arl_Que_OptA.get(indexOptA));
		rdo_OptionB.setText(arl_Que_OptB.get(indexOptB));
		rdo_OptionC.setText(arl_Que_OptC.get(indexOptC));
		rdo_OptionD.setText(arl_Que_OptD.get(indexOptD));

		// Questions with only two or three options hide C and/or D with GONE so no blank button is
		// shown.
		if(arl_Que_OptC.get(indexOptC).equals(""))
		{
			rdo_OptionC.setVisibility(View.GONE);
		}else{
			rdo_OptionC.setVisibility(View.VISIBLE);
			rdo_OptionC.setText(arl_Que_OptC.get(indexOptC));
		}
		if(arl_Que_OptD.get(indexOptD).equals(""))
		{
			rdo_OptionD.setVisibility(View.GONE);
		}else{
			rdo_OptionD.setVisibility(View.VISIBLE);
			rdo_OptionD.setText(arl_Que_OptD.get(indexOptD));
		}

		btn_Submit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				shuffleArray(ar_WrongAnswer);
				shuffleArray(ar_RightAnswer);
				if(rdo_OptionA.isChecked()||rdo_OptionB.isChecked()||rdo_OptionC.isChecked()||rdo_OptionD.isChecked())
				{
				// The checked button is looked up through the group's checked ID; the isChecked
				// test above guarantees one exists.
				selectRadio = (RadioButton)findViewById(OptionGrp.getCheckedRadioButtonId());

				String Selected_Option=selectRadio.getText().toString();
				// The comparison below ignores case, so a stored answer "b" matches the label "B.
				// ...".
				firstLetter =String.valueOf(Selected_Option.subSequence(0,1));
				
				if(arl_Que_Ans.get(Ans).toLowerCase().equals(firstLetter.toLowerCase()))
				{					
					// A right answer disables all options and Submit, so no more submits are
					// possible for this question until Next re-enables them.
					if(OneTimeRightAns)
					{	
			     		rdo_OptionA.setEnabled(false);		     		
			     		rdo_OptionB.setEnabled(false);
			     		rdo_OptionC.setEnabled(false);
			     		rdo_OptionD.setEnabled(false);
			     		btn_Submit.setEnabled(false);

			     		Log.v("log_tag", "Right "+Right_Answer);
			     		selectRadio.setTextColor(Color.GREEN);			     		
			     		OneTimeRightAns=false;
			     		
			     		Toast toast = Toast.makeText(QuestionsGame.this, ar_RightAnswer[0], Toast.LENGTH_SHORT);
				     	toast.show(); 
					}			    
				}
				else
				{
		     		
			     	// A wrong answer leaves the controls enabled, so the user may try again; a
			     	// later right pick turns green but cannot change the score.
			     	if(OneTimeWrongAns){OneTimeWrongAns=false;}
				    
			     	Toast toast = Toast.makeText(QuestionsGame.this, ar_WrongAnswer[0], Toast.LENGTH_SHORT);
				    toast.show();
				    selectRadio.setTextColor(Color.RED);	
				}
				OneTimeCheck_Right_Wrong =false;
			}
				else
				{
					// Nothing selected: nothing to score
					return;
				}
				
				// Scoring is kept apart from the feedback above: only the first submit counts. For
				// example, a wrong pick and then a right one adds 1 to Wrong_Answer and nothing to
				// Right_Answer.
				if(arl_Que_Ans.get(Ans).toLowerCase().equals(firstLetter.toLowerCase()))
				{
					if(OnlyOneClickRightorWrong){
						Right_Answer=Right_Answer+1;
						txt_Right_Ans.setText("Right Answer : "+String.valueOf(Right_Answer));
					}
					OnlyOneClickRightorWrong=false;
				}
				else
				{
					if(OnlyOneClickRightorWrong)
					{
						Wrong_Answer=Wrong_Answer+1;
						txt_Wrong_Ans.setText("Wrong Answer : "+String.valueOf(Wrong_Answer));
					}
					OnlyOneClickRightorWrong=false;
				}
		     }
		});
		
		btn_Next.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {		     
			     
				OnlyOneClickRightorWrong=true;
				// Clearing the group and each button returns the options to an unselected, white,
				// enabled state, undoing what Submit set.
				OptionGrp.clearCheck();
				rdo_OptionA.setChecked(false);
				rdo_OptionB.setChecked(false);
				rdo_OptionC.setChecked(false);
				rdo_OptionD.setChecked(false);

				//color White
				rdo_OptionA.setTextColor(Color.WHITE);
				rdo_OptionB.setTextColor(Color.WHITE);
				rdo_OptionC.setTextColor(Color.WHITE);
				rdo_OptionD.setTextColor(Color.WHITE);

				//enable True
				rdo_OptionA.setEnabled(true);					     		
		     	rdo_OptionB.setEnabled(true);
		     	rdo_OptionC.setEnabled(true);
		     	rdo_OptionD.setEnabled(true);
		     	btn_Submit.setEnabled(true);

		     	//Right Or Wrong
		     	OneTimeCheck_Right_Wrong =true;

		     	Log.v("log_tag", "Size of Que "+questionIndex);				    
		     
		     	OneTimeRightAns=true;OneTimeWrongAns=true;
		     
				// Moves on while questionIndex is below the last index. With 8 questions the
				// indexes run 0 to 7, and a Next at index 7 takes the final branch.
				if(arl_Que_Name.size()-1>questionIndex){
					txt_Question_Name.setText(arl_Que_Name.get(++questionIndex));
					txt_QuestionID.setText("Que. "+ ++qID +" of "+arl_Que_Name.size());
					
					rdo_OptionA.setText(arl_Que_OptA.get(++indexOptA));
					rdo_OptionB.setText(arl_Que_OptB.get(++indexOptB));
					rdo_OptionC.setText(arl_Que_OptC.get(++indexOptC));			
					rdo_OptionD.setText(arl_Que_OptD.get(++indexOptD));
								
					// The ++Ans inside this log call is the only increment of Ans, which keeps the
					// answer list in step with the shown question.
					Log.v("log_tag", "Answer "+ ++Ans);


					// Visibility is decided again for each question, because the previous one may
					// have hidden C or D.
					if(arl_Que_OptC.get(indexOptC).equals(""))
					{
						rdo_OptionC.setVisibility(View.GONE);
					}else{
						rdo_OptionC.setVisibility(View.VISIBLE);
						rdo_OptionC.setText(arl_Que_OptC.get(indexOptC));
					}
					if(arl_Que_OptD.get(indexOptD).equals(""))
					{
						rdo_OptionD.setVisibility(View.GONE);
					}else{
						rdo_OptionD.setVisibility(View.VISIBLE);
						rdo_OptionD.setText(arl_Que_OptD.get(indexOptD));
					}
					
				}				 
				else{
					Log.v("log_tag", "Final  ");
					
					 // The cast comes before the division, so the fraction is kept: 1 right out of 8
					 // gives 12.5.
					 Double Percentage=(double) (Right_Answer*100)/(arl_Que_Name.size());
				     Toast toast = Toast.makeText(QuestionsGame.this, "Your Exam is Completed. Obtained Marks - "+Percentage+"%", Toast.LENGTH_LONG);
				     toast.show();
				     
					// This log uses integer division, so 1 right out of 8 prints 12, while the
					// value passed on is 12.5.
					Log.v("log_tag", "Percentage "+(Right_Answer*100)/arl_Que_Name.size());				 
					
					// Call new Activity	
 					Intent i=new Intent(QuestionsGame.this, FinalReportCard.class);
					// The percentage goes as a Double extra and the two counts as int extras.
					i.putExtra("Percentage", Percentage);
					i.putExtra("RightAns", Right_Answer);
					i.putExtra("WrongAns", Wrong_Answer);
				    startActivity(i);	
					
				}
			}
		});
	}
	/**
	 * Fisher–Yates shuffle: from the last index down to 1, each slot is swapped with a random
	 * index in 0..i, which gives every ordering an equal chance. Arrays of length 0 or 1 are left
	 * unchanged, and a new Random is made on each call.
	 */
	static void shuffleArray(String[] array){
		Random rnd = new Random();
		for (int i = array.length - 1; i > 0; i--)
		{
			int index = rnd.nextInt(i + 1);
		    // Simple swap
		    String temp = array[index];
		    array[index] = array[i];
		    array[i] = temp;
		}
	}
}
