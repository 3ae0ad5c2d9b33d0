/*
 * Calculator screen for one shape. onCreate maps the "rechnerklasseString" extra to an index,
 * builds the matching ShapeCalculator, and places its label, image, input rows and intro texts in
 * the layout. The calculate button leads to showResult, which runs calculate, locks the inputs and
 * renders the results as LaTeX in the MathView. The reset button undoes all of this and shows the
 * intro again. Once MainActivity.clickCount exceeds 3, a click goes through an interstitial before
 * any result is shown.
 */
package com.quateto.geometrie_rechner;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.geometry.ShapeCalculator;
import app.geometry.StringPair;
import app.geometry.parallelogram.Circle;
import app.geometry.parallelogram.CircleRing;
import app.geometry.parallelogram.CircleSector;
import app.geometry.parallelogram.ParallelogramCalculator;
import app.geometry.parallelogram.Rectangle;
import app.geometry.parallelogram.RightTriangleCalculator;
import app.geometry.parallelogram.TrapezoidCalculator;
import app.geometry.parallelogram.TriangleCalculator;
import app.calc.pyramid.Cone;
import app.calc.pyramid.Cuboid;
import app.calc.pyramid.Cylinder;
import app.calc.pyramid.PrismaCalculator;
import app.calc.pyramid.SphereCalculator;
import app.calc.pyramid.SquarePyramid;
import app.calc.pyramid.Tetrahedron;

import b.c.b.a.a.c_2;
import b.c.b.a.a.f;
import b.c.b.a.a.h;
import b.c.b.a.a.k;
import b.c.b.a.a.l;

import io.github.kexanie.library.MathView;

public class RechnerActivity extends AppCompatActivity {


	/**
	 * Set once in onCreate. showIntro, showResult and the reset handler all read it, so it must be
	 * assigned before showIntro first runs.
	 */
	public ShapeCalculator formula;

	public Button calcButton;
	public Button resetButton;
	public LinearLayout formulaLayout;
	public 	MathView mathView;
	public View formulaView;
	/**
	 * Unit id passed to the k instance in the calculate handler; the banner uses its own id.
	 */
	static private final String ca_pub = "ca-app-pub-0000000000000000/0000000003";


	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);


		setContentView(R.layout.activity_rechner);

		// Shows the up arrow, whose android.R.id.home click is handled in onOptionsItemSelected.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);






		h mAdView = new h(this);
		mAdView.setAdSize(f.f);
		mAdView.setAdUnitId("ca-app-pub-0000000000000000/0000000002");
		b.c.b.a.a.e adRequest = new b.c.b.a.a.e.a_2().a();
		mAdView.a(adRequest);
		LinearLayout ll = findViewById(R.id.adlay);
		ll.addView(mAdView);

		// Inflated without a parent and attached to formellay after showIntro has already given
		// the MathView its content.
		this.formulaView = this.getLayoutInflater().inflate(R.layout.layout_mathview,null);

		this.mathView = this.formulaView.findViewById(R.id.formula_two);

		// Let MathJax wrap long formulas
		if (mathView.d == 1) {
			mathView.c_4 = "MathJax.Hub.Config({\n  CommonHTML: { linebreaks: { automatic: true } },\n  \"HTML-CSS\": { linebreaks: { automatic: true } },\n         SVG: { linebreaks: { automatic: true } }\n});";
		}
		int i;
		// The extra must be present, because a switch on a null String throws
		// NullPointerException. Names map to indices first: for example, "Kegel" gives 0, which
		// the next switch turns into a Cone.
		switch (this.getIntent().getStringExtra("rechnerklasseString"))
		{
			case "Quader":
				i = 2;
				break;
			case "Prisma":
				i =3;
				break;
			case "Pyramide":
				i =4;
				break;
		 	case "Kreisring":
				i =5;
		 		break;
			case "Rechteck":
				i =6;
				break;
			case "Trapez":
				i =7;
				break;
			case "Kreis":
				i =8;
				break;
			case "Parallelogramm":
				i =9;
				break;
			case "Kugel":
				i =10;
				break;
			case "Kreissektor":
				i =11;
				break;
			case "dreieck_rechtwinklig":
				i =12;
				break;
			case "dreieck_allgemein":
				i =13;
				break;
			case "Tetraeder":
				i =14;
				break;
			case "Zylinder":
				i =1;
				break;
			case "Kegel":
				i =0;
				break;
			default:
				i=-1;
				break;
		}

		switch(i)// Select between different calculators
		{
			case 0:
				this.formula = new Cone(this);
				break;
			 case 1:
				this.formula = new Cylinder(this);
				 break;
			 	case 2:
				 	this.formula = new Cuboid(this);
					break;
			 	case 3:
				 	this.formula = new PrismaCalculator(this);
					break;
			 	case 4:
					 this.formula = new SquarePyramid(this);
					 break;
			 case 5:
				 this.formula = new CircleRing(this);
				 break;
			case 6:
				this.formula = new Rectangle(this);
				break;
			case 7:
				this.formula = new TrapezoidCalculator(this);
				break;
			case 8:
				this.formula = new Circle(this);
				break;
			case  9:
				this.formula = new ParallelogramCalculator(this);
				break;
			case 10:
				this.formula = new SphereCalculator(this);
				break;
			case 11:
				this.formula = new CircleSector(this);
				break;
			case 12:
				this.formula= new RightTriangleCalculator(this);
				break;
			case 13:
				this.formula = new TriangleCalculator(this);
				break;
			case 14:
				this.formula = new Tetrahedron(this);
				break;
		}

		// The title, image, rows and intro all come from the calculator chosen above.
		this.setTitle(this.formula.label);

		this.showIntro();

		this.formulaLayout = this.findViewById(R.id.formellay);

		this.formulaLayout.addView(this.formulaView);

		((ImageView)this.findViewById(R.id.imageView2)).setImageResource(this.formula.imageResource);

		LinearLayout linearLayout = this.findViewById(R.id.layout);

		// Rows are appended in the order the calculator's rows collection yields them.
		for (View view : this.formula.rows)
		{
			linearLayout.addView(view);
		}

		this.calcButton = this.findViewById(R.id.button);
		this.calcButton.setOnClickListener(new View.OnClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {


				// After more than three calculations an interstitial ad is shown first
				if (MainActivity.clickCount > 3){
					// Trace from 0: the first four clicks take the else branch and raise the
					// counter to 4. The fifth click sees 4 > 3 and builds this k with the
					// application context instead of showing the result at once.
					final k mInterstitialAd = new k(getApplicationContext());
					mInterstitialAd.c(ca_pub);

					b.c.b.a.a.e interstitial = new b.c.b.a.a.e.a_2().a();

// Load ads into Interstitial Ads
					mInterstitialAd.a(interstitial);

					// The result waits for a callback. a shows it without resetting the counter,
					// so later clicks keep taking this path. c resets the counter and then shows
					// it. f resets the counter and calls e on the k instance without calling
					// showResult.
					mInterstitialAd.b(new c_2() {
						@Override
						public void a() {
							showResult();
						}
						@Override
						public void c(l error) {
							MainActivity.clickCount = 0;
							showResult();
						}
						@Override
						public void f() {
							MainActivity.clickCount = 0;
							mInterstitialAd.e();

						}
					});
				}else{
					MainActivity.clickCount = MainActivity.clickCount + 1;
					showResult();

				}

			}
		});


		this.resetButton = this.findViewById(R.id.button2);
		this.resetButton.setOnClickListener(new View.OnClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {


				// This local shadows the field for the rest of the handler.
				ShapeCalculator formula = RechnerActivity.this.formula;



				for (EditText editText : formula.inputs)
				{
					editText.setText(null);
					// Each input is emptied and set back to the thematext colour.
					editText.setTextColor(ContextCompat.getColor(formula.context,R.color.thematext));
				}

				// Results from the last run are dropped here, before the next calculate.
				formula.results.clear();

				for (EditText editText :formula.inputs)
				{
					editText.setEnabled(true);
				}

				RechnerActivity.this.showIntro();
				// These states are the reverse of what showResult sets, so calculate works again
				// and reset stays off until the next result.
				RechnerActivity.this.calcButton.setEnabled(true);
				RechnerActivity.this.resetButton.setEnabled(false);
			}
		});





	}



	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {

			// The up arrow triggers the back dispatcher and still returns the superclass result.
			case android.R.id.home:
				getOnBackPressedDispatcher().onBackPressed();
				return super.onOptionsItemSelected(item);
			case R.id.item1:

				Intent intent = new Intent(getApplicationContext(), Privacy.class);
				this.startActivity(intent);
				return true;

			// Same share action as in MainActivity.
			case R.id.share:
				String url_payment = "https://play.google.com/store/apps/details?id=com.quateto.geometrie_rechner";
				Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND);

				sendIntent.setType("text/plain");

				sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Sharing URL");
				sendIntent.putExtra(Intent.EXTRA_TEXT, url_payment);

				this.startActivity(Intent.createChooser(sendIntent, "jMath-Geometrie-Rechner"));

				return true;
			default:
				return super.onOptionsItemSelected(item);
		}

	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		this.getMenuInflater().inflate(R.menu.menu, menu);
		return true;
	}
	public  void showResult()
	{
		// The list below is built from formula.results right after calculate, so it shows whatever
		// calculate left there; the inputs are then disabled until reset.
		this.formula.calculate();



		for (EditText editText : this.formula.inputs)
		{
			editText.setEnabled(false);
		}

		// Each result becomes a list item in $$ display-math delimiters. For example, results ["A
		// = 12"] give <div style='color:white;'><ol><li>$$A = 12$$</li></ol></div>, and an empty
		// list gives an empty <ol>.
		String content = "<div style='color:white;'><ol>";

		for(String result : formula.results)
		{
		content = content + "<li>";

		content = content + "$$";
		content = content + result;
		content = content + "$$";

		content = content + "</li>";
		}
		content = content + "</ol>";

		content = content + "</div>";

		this.mathView.setText(content);

		// Calculate stays disabled until the reset handler enables it again.
		this.calcButton.setEnabled(false);
		this.resetButton.setEnabled(true);
	}


	public  void showIntro()
	{

		// Each pair adds its first string as an <h4> heading, followed by its second string as is.
		// For example, a pair (X, Y) adds <h4>X</h4>Y; with no pairs, only the empty white div is
		// shown.
		String content = "<div style='color:white;'>";

		for(StringPair text : formula.pairs)
		{


			content = content + "<h4>" + text.first + "</h4>" + text.second;
		}
		content = content + "</div>";


		this.mathView.setText(content);

	}






}
