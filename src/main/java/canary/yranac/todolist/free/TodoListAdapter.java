package canary.yranac.todolist.free;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Calendar;
import java.util.List;

public class TodoListAdapter extends ArrayAdapter<TodoItem> {
	
	/**
	 * Inflater and row layout id kept from construction so getView can inflate new rows itself.
	 */
	private LayoutInflater inflater;
    private int layoutResId;
	/**
	 * Passes the layout, text view id and list to ArrayAdapter, which serves items from that list;
	 * the layout id is also kept for getView's own inflation, and the inflater comes from the
	 * context's system service.
	 */
	public TodoListAdapter(Context context, int layoutResourceId, int textViewResourceId, List<TodoItem> objects) {
		super(context, layoutResourceId, textViewResourceId, objects);
		layoutResId = layoutResourceId;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
 
	/**
	 * Returns true only when Integer.parseInt accepts the whole string, so "12" and "-3" pass
	 * while "1.5", "abc" and values beyond int range fail; null also fails, because parseInt
	 * throws NumberFormatException for it.
	 */
	public boolean isNumeric(String str) {
		  try {
		    Integer.parseInt(str);
		    return true;
		  } catch(NumberFormatException e){
		    return false;
		  }
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		// Default title colour, opaque dark grey; the date branches below may overwrite these four
		// values, and they are applied to the title at the end.
		int R_in = 46;
		int G_in = 46;
		int B_in = 46;
		int A_in = 255;
		
        View view;
        TextView titleText;
        TextView dateText; 
        TextView spaceText;
        ImageView image;
        ImageView finish;
        ImageView dateLabel;
        ImageView monthTens;
        ImageView monthOnes;
        ImageView dateComma;
        ImageView dayTens;
        ImageView dayOnes;
        ImageView dateRight;
        
        
        // A recycled row keeps whatever the previous item set on its views, so any property not
        // set again below carries over from that item.
        if (convertView == null) {
            view = inflater.inflate(layoutResId, parent, false);
        } else {
            view = convertView;
        }
        new Record_1();
 
        // A cast failure here means one of these ids points at a different kind of view in the
        // layout; it is logged and rethrown as IllegalStateException.
        try {
            image = (ImageView) view.findViewById(R.id.imageView1);  
            titleText = (TextView) view.findViewById(R.id.textView1);
            TextView HizukeText = (TextView) view.findViewById(R.id.textView2);
            dateText = (TextView) view.findViewById(R.id.textView3);
            spaceText = (TextView) view.findViewById(R.id.textView10);
            finish = (ImageView) view.findViewById(R.id.imageView2);
            dateLabel = (ImageView) view.findViewById(R.id.imageView3);
            monthTens = (ImageView) view.findViewById(R.id.imageView4);            
            monthOnes = (ImageView) view.findViewById(R.id.imageView5);            
            dateComma = (ImageView) view.findViewById(R.id.imageView6);            
            dayTens = (ImageView) view.findViewById(R.id.imageView7);            
            dayOnes = (ImageView) view.findViewById(R.id.imageView8);            
            dateRight = (ImageView) view.findViewById(R.id.imageView9);            
        } catch (ClassCastException e2) {
            Log.e("Record_2", "You must supply a resource ID for a TextView");
            throw new IllegalStateException("Record_2 requires the resource ID to be a TextView", e2);
        } 
     
        
 
        // getItem returns the element at this position from the list given to the constructor.
        TodoItem item = getItem(position);
        titleText.setText(item.getTitle());
        
        // Title and date share the typeface choice, which is applied through their TextPaint
        // objects directly rather than through TextView setters.
        TextPaint paint = titleText.getPaint();
        TextPaint paint5 = dateText.getPaint();
        
        // Font type 1 resets the typeface, so a recycled row drops the previous item's font; any
        // unlisted value leaves it untouched.
        if(item.getFontType() == 1){
        	paint.setTypeface(Typeface.DEFAULT);
        	paint5.setTypeface(Typeface.DEFAULT);
        }else if(item.getFontType() == 2){
			
        	// Font types 2 to 6 all apply the item's own Typeface in the same way.
        	paint.setTypeface(item.getTypeface());
        	paint5.setTypeface(item.getTypeface());     			
			
        }else if(item.getFontType() == 3){
			
        	paint.setTypeface(item.getTypeface());
        	paint5.setTypeface(item.getTypeface());
			
		}else if(item.getFontType() == 4){
			
			paint.setTypeface(item.getTypeface());
			paint5.setTypeface(item.getTypeface());
			
		}else if(item.getFontType() == 5){
			
			paint.setTypeface(item.getTypeface());
			paint5.setTypeface(item.getTypeface());
			
		}else if(item.getFontType() == 6){
			
			paint.setTypeface(item.getTypeface());
			paint5.setTypeface(item.getTypeface());
			
		}
		
		// Only the strike-through flag is set or cleared, so anti-aliasing and the other flags
		// stay; alpha 100 dims finished rows and 255 restores them.
		if(item.getFinished() == 1){
			
			paint.setFlags(paint.getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
			// image is the sticky-note background and finish is the marker icon; both fade
			// together with the title text.
			image.setAlpha(100);
			paint.setAlpha(100);
			finish.setAlpha(100);
			
		}else {
			
			paint.setFlags(paint.getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
			image.setAlpha(255);
			paint.setAlpha(255);
			finish.setAlpha(255);
			
		}
		
		// FIT_XY stretches the note drawable to fill the view whatever its aspect ratio.
		image.setScaleType(ImageView.ScaleType.FIT_XY);
        // Colour codes 1 to 11, 51 and 52 each pick a drawable; any other code leaves the image
        // the recycled row already had.
        if(item.getNoteColor() == 1){
			
			image.setImageResource((R.drawable.husen1));
			
		}else if(item.getNoteColor() == 2){
			
			image.setImageResource((R.drawable.husen2));
			
		}else if(item.getNoteColor() == 3){
			
			image.setImageResource((R.drawable.husen3));
			
		}else if(item.getNoteColor() == 4){
			
			image.setImageResource((R.drawable.husen4));
			
		}else if(item.getNoteColor() == 5){
			
			image.setImageResource((R.drawable.husen5));
			
		}else if(item.getNoteColor() == 6){
			
			image.setImageResource((R.drawable.husen6));
			
		}else if(item.getNoteColor() == 7){
			
			image.setImageResource((R.drawable.husen7));
			
		}else if(item.getNoteColor() == 8){
			
			image.setImageResource((R.drawable.husen8));
			
		}else if(item.getNoteColor() == 9){
			
			image.setImageResource((R.drawable.husen9));
			
		}else if(item.getNoteColor() == 10){
			
			image.setImageResource((R.drawable.husen10));
			
		}else if(item.getNoteColor() == 11){
			
			image.setImageResource((R.drawable.husen11));
			
		}else if(item.getNoteColor() == 51){
			
			image.setImageResource((R.drawable.husen51));
			
		}else if(item.getNoteColor() == 52){
			
			image.setImageResource((R.drawable.husen52));
			
		}
        
        boolean hyouzi = false;
        
        
        // The marker shows whenever the image field is not an integer string, for example "abc" or
        // null; a numeric value hides it with INVISIBLE, which still keeps its space in the
        // layout.
        hyouzi = isNumeric(item.getImage());             
        
        if(hyouzi == false){
        	
        	finish.setVisibility(View.VISIBLE);
        	finish.setImageResource((R.drawable.imageicon));
        	
        }else{
        	       	
        	finish.setVisibility(View.INVISIBLE);
        	
        }
        
        Calendar NowTime = Calendar.getInstance();
        // gap stays null when the item has no date.
        Long gap = null;
        
        
        Calendar stImport = Calendar.getInstance();
       
        // A date of 0 means no due date: the whole badge collapses with GONE, and the title turns
        // light grey only when finished, otherwise keeping the default dark grey.
        if(item.getDate() == 0){
    		
        	dateText.setText("");
        	dateLabel.setVisibility(View.GONE);
        	monthTens.setVisibility(View.GONE);
        	monthOnes.setVisibility(View.GONE);
        	dateComma.setVisibility(View.GONE);
        	dayTens.setVisibility(View.GONE);
        	dayOnes.setVisibility(View.GONE);
        	dateRight.setVisibility(View.GONE);
            
        	if(item.getFinished() == 1){
        		
        		R_in = 164;
        		G_in = 164;
        		B_in = 164;
        		A_in = 200;
        		
        	}
        	
		}else{
			
			int year;
	        int month;
	        int day;
			
			
			// the date is stored as year * 10000 + month * 100 + day, with a zero-based month
			year = (item.getDate() / 10000);
			// For a key whose low four digits are 1109, the month is 1109 / 100 = 11 and the day
			// is 1109 - 1100 = 9.
			month = (item.getDate() - (year * 10000)) / 100;
			day = (item.getDate() - ((year * 10000) + (month * 100)));
			
			
			// Both calendars are set to midnight so the gap counts whole days; milliseconds are
			// not cleared, and the rounding below absorbs that leftover.
			NowTime.set(NowTime.get(Calendar.YEAR), NowTime.get(Calendar.MONTH), NowTime.get(Calendar.DATE),0,0,0);
			
			
			stImport.set(year, month, day, 0, 0, 0);
			
			long checkTime1 = stImport.getTime().getTime();
			long checkTime2 = NowTime.getTime().getTime();
			
			// Rounded to whole days, so a 23- or 25-hour day around a clock change still counts
			// as one.
			gap = Math.round((checkTime1 - checkTime2) / 1000.0 / 60 / 60 / 24);
        
			// Due today or overdue: show the today label and colour the title red, at alpha 100
			// when finished and 255 otherwise.
			if(gap <= 0){
				
				dateLabel.setImageResource(R.drawable.date_today);
				dateLabel.setVisibility(View.VISIBLE);
				// The label replaces the digit badge, so every digit view is hidden again in case
				// a recycled row showed them.
				monthTens.setVisibility(View.GONE);
				monthOnes.setVisibility(View.GONE);
				dateComma.setVisibility(View.GONE);
				dayTens.setVisibility(View.GONE);
				dayOnes.setVisibility(View.GONE);
				dateRight.setVisibility(View.GONE);
			
				if(item.getFinished() == 1){
					
					dateText.setTextColor(Color.argb(100, 255, 0, 0));
					R_in = 255;
					B_in = 0;
					G_in = 0;
					A_in = 100;
					
				}else{
					
					dateText.setTextColor(Color.argb(255, 255, 0, 0));
					R_in = 255;
					B_in = 0;
					G_in = 0;
					A_in = 255;
					
				}
		
			}else if(gap == 1){
			
				// Due tomorrow: show the tomorrow label; dateText turns blue, while the title uses
				// the regular grey scheme, lighter at alpha 200 when finished.
				dateLabel.setImageResource(R.drawable.date_tomorrow);
				dateLabel.setVisibility(View.VISIBLE);
				monthTens.setVisibility(View.GONE);
				monthOnes.setVisibility(View.GONE);
				dateComma.setVisibility(View.GONE);
				dayTens.setVisibility(View.GONE);
				dayOnes.setVisibility(View.GONE);
				dateRight.setVisibility(View.GONE);
			
				
				if(item.getFinished() == 1){
					
					dateText.setTextColor(Color.argb(100, 0, 0, 255));
					R_in = 164;
					B_in = 164;
					G_in = 164;
					A_in = 200;
					
				}else{
					
					dateText.setTextColor(Color.argb(255, 0, 0, 255));
					R_in = 46;
					B_in = 46;
					G_in = 46;
					A_in = 255;
					
				}
							
		
			}else{
					
					// Two or more days ahead: show the full badge, made of the left image, two
					// month digits, the comma image, two day digits and the right image.
					dateLabel.setVisibility(View.VISIBLE);
					monthTens.setVisibility(View.VISIBLE);
					monthOnes.setVisibility(View.VISIBLE);
					dateComma.setVisibility(View.VISIBLE);
					dayTens.setVisibility(View.VISIBLE);
					dayOnes.setVisibility(View.VISIBLE);
					dateRight.setVisibility(View.VISIBLE);
					dateLabel.setImageResource(R.drawable.date_left);
		       
					// month is zero-based, so month + 1 gives the calendar month; a stored 11
					// becomes 12 and is drawn as digits 1 and 2.
					if((month + 1) == 1){
			        	
			        	monthTens.setImageResource(R.drawable.date_0);
			        	monthOnes.setImageResource(R.drawable.date_1);
			        }else if((month + 1) == 2){
			        	
			        	monthTens.setImageResource(R.drawable.date_0);
			        	monthOnes.setImageResource(R.drawable.date_2);
			        	
			        }else if((month + 1) == 3){
			        	
			        	monthTens.setImageResource(R.drawable.date_0);
			        	monthOnes.setImageResource(R.drawable.date_3);
			        	
			        }else if((month + 1) == 4){
			        	
			        	monthTens.setImageResource(R.drawable.date_0);
			        	monthOnes.setImageResource(R.drawable.date_4);
			        	
			        }else if((month + 1) == 5){
			        	
			        	monthTens.setImageResource(R.drawable.date_0);
			        	monthOnes.setImageResource(R.drawable.date_5);
			        	
			        }else if((month + 1) == 6){
			        	
			        	monthTens.setImageResource(R.drawable.date_0);
			        	monthOnes.setImageResource(R.drawable.date_6);
			        	
			        }else if((month + 1) == 7){
			        	
			        	monthTens.setImageResource(R.drawable.date_0);
			        	monthOnes.setImageResource(R.drawable.date_7);
			        	
			        }else if((month + 1) == 8){
			        	
			        	monthTens.setImageResource(R.drawable.date_0);
			        	monthOnes.setImageResource(R.drawable.date_8);
			        	
			        }else if((month + 1) == 9){
			        	
			        	monthTens.setImageResource(R.drawable.date_0);
			        	monthOnes.setImageResource(R.drawable.date_9);
			        	
			        }else if((month + 1) == 10){
			        	
			        	monthTens.setImageResource(R.drawable.date_1);
			        	monthOnes.setImageResource(R.drawable.date_0);
			        	
			        }else if((month + 1) == 11){
			        	
			        	monthTens.setImageResource(R.drawable.date_1);
			        	monthOnes.setImageResource(R.drawable.date_1);
			        	
			        }else if((month + 1) == 12){
			        	
			        	monthTens.setImageResource(R.drawable.date_1);
			        	monthOnes.setImageResource(R.drawable.date_2);
			        	
			        }
		        
					dateComma.setImageResource(R.drawable.date_conma);
		        
			        // Splits the day into tens and ones digits, so day 9 gives 0 and 9, and day 27
			        // gives 2 and 7.
			        int star = day / 10;
			        int ph = day % 10;
		        
					if(star == 0){
			        	
						dayTens.setImageResource(R.drawable.date_0);
			        	
			        }else if(star == 1){
			        	
			        	dayTens.setImageResource(R.drawable.date_1);
			        	
			        }else if(star == 2){
			        	
			        	dayTens.setImageResource(R.drawable.date_2);
			        	
			        }else if(star == 3){
			        	
			        	dayTens.setImageResource(R.drawable.date_3);
			        	
			        }else if(star == 4){
			        	
			        	dayTens.setImageResource(R.drawable.date_4);
			        	
			        }else if(star == 5){
			        	
			        	dayTens.setImageResource(R.drawable.date_5);
			        	
			        }else if(star == 6){
			        	
			        	dayTens.setImageResource(R.drawable.date_6);
			        	
			        }else if(star == 7){
			        	
			        	dayTens.setImageResource(R.drawable.date_7);
			        	
			        }else if(star == 8){
			        	
			        	dayTens.setImageResource(R.drawable.date_8);
			        	
			        }else if(star == 9){
			        	
			        	dayTens.setImageResource(R.drawable.date_9);
			        	
			        }
		        
					if(ph == 0){
			        	
						dayOnes.setImageResource(R.drawable.date_0);
			        	
			        }else if(ph == 1){
			        	
			        	dayOnes.setImageResource(R.drawable.date_1);
			        	
			        }else if(ph == 2){
			        	
			        	dayOnes.setImageResource(R.drawable.date_2);
			        	
			        }else if(ph == 3){
			        	
			        	dayOnes.setImageResource(R.drawable.date_3);
			        	
			        }else if(ph == 4){
			        	
			        	dayOnes.setImageResource(R.drawable.date_4);
			        	
			        }else if(ph == 5){
			        	
			        	dayOnes.setImageResource(R.drawable.date_5);
			        	
			        }else if(ph == 6){
			        	
			        	dayOnes.setImageResource(R.drawable.date_6);
			        	
			        }else if(ph == 7){
			        	
			        	dayOnes.setImageResource(R.drawable.date_7);
			        	
			        }else if(ph == 8){
			        	
			        	dayOnes.setImageResource(R.drawable.date_8);
			        	
			        }else if(ph == 9){
			        	
			        	dayOnes.setImageResource(R.drawable.date_9);
			        	
			        }
		        
					dateRight.setImageResource(R.drawable.date_right);
				
					// Finished future items use light grey at alpha 200, matching the finished
					// no-date case.
					if(item.getFinished() == 1){
						
						dateText.setTextColor(Color.argb(200, 164, 164, 164));
						R_in = 164;
						B_in = 164;
						G_in = 164;
						A_in = 200;

					}else{
						
						dateText.setTextColor(Color.argb(255, 46, 46, 46));
						R_in = 46;
						B_in = 46;
						G_in = 46;
						A_in = 255;
						
					}
				
			}
		}
				
		// Applied once here, after every date branch has had a chance to change the four colour
		// values.
		titleText.setTextColor(Color.argb(A_in, R_in, G_in, B_in));
		
		
		// Size types 1, 2 and 3 give 15, 20 and 25 scaled pixels; any other type keeps the size
		// the recycled row already had.
		if(item.getTextSizeType() == 1){
			
			titleText.setTextSize((float) 15.0);
			
		}else if(item.getTextSizeType() == 2){
			
			titleText.setTextSize((float) 20.0);
			
		}else if(item.getTextSizeType() == 3){
			
			titleText.setTextSize((float) 25.0);
			
		}
		
		// The date text is always 15 scaled pixels, whatever the item's size type.
		dateText.setTextSize((float) 15.0);
		
		
		 
		// Only a density of exactly 2.625 gets the wider six-space spacer; every other density
		// gets two spaces.
		float density = getContext().getResources().getDisplayMetrics().density;
		String kuuhaku;
        if(density == 2.625){
			
			kuuhaku = "      ";
					
			
		}else{
			
			kuuhaku = "  ";
		}
		  
		spaceText.setText(kuuhaku);
		 
        return view;

	}
}
