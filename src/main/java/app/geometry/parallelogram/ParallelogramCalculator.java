/*
 * Works out the missing measurements of a parallelogram from whichever of ten input fields the
 * user filled in. calculate reads every field into the public Double fields and tests a fixed
 * chain of else-if input combinations. The first combination that matches computes the derived
 * values. Each step is added to results as a LaTeX line, and all ten values are then written back
 * to the fields. The solve helpers hold the longer branches. They read and write the same shared
 * fields, so they only make sense after calculate has parsed the inputs. The constructor sets up
 * the field hints and the reference formulas shown for this shape.
 */
package app.geometry.parallelogram;

import android.content.Context;
import android.widget.EditText;

import app.geometry.ShapeCalculator;
import app.util.FormulaUtils;

import com.quateto.geometrie_rechner.R;

/**
 * The inputs, formatter, converter, results, hints and pairs used below are not declared here, so
 * they come from ShapeCalculator; the methods of this class only fill and read them.
 */
public class ParallelogramCalculator extends ShapeCalculator
{
	/**
	 * Each field holds either the parsed input or a value computed in calculate. The branches
	 * treat null as "not given", so a value is only usable once it is non-null.
	 */
	public Double a,b,ha,hb,alpha,beta,A,U,e,f;
	/**
	 * Hier wird die Centrale Berechnungs methode aufgerufen.
	 * Von hier aus werden alle anderen Methoden aufgerufen
	 */
	@Override
	public void calculate()
	{
		// Indices 0 to 9 follow the order of the hints added in the constructor: a, b, ha, hb,
		// alpha, beta, A, U, e, f. Changing one order without the other would mix up the fields.
		a = parseValue(inputs.get(0));
		b = parseValue(inputs.get(1));
		ha =parseValue(inputs.get(2));
		hb =parseValue(inputs.get(3));
		alpha = parseValue(inputs.get(4));
		beta = parseValue(inputs.get(5));
		A = parseValue(inputs.get(6));
		U = parseValue(inputs.get(7));
		e = parseValue(inputs.get(8));
		f = parseValue(inputs.get(9));

		   // The branches are tested top to bottom, and only the first match runs. For example,
		   // with a, ha and A all entered, this test still passes only if hasOtherInput, given
		   // fields 0 and 2, returns false; otherwise the A and a branch is tried next. Each check
		   // is passed exactly the fields its branch reads.
		   if (a != null && ha != null && !hasOtherInput(new EditText[]{inputs.get(0), inputs.get(2)})) 
		   {
			   A = FormulaUtils.multiply(ha, a);
			   // Every result follows the same pattern: the computed value, the formatter and a
			   // builder seeded with the LaTeX left side are passed to appendResult together with
			   // the shared results.
			   FormulaUtils.appendResult( formatter, A, FormulaUtils.newBuilder("A=a\\cdot h_a="), results);
		   } 
		   else if (A != null && a != null && !hasOtherInput(new EditText[]{inputs.get(6), inputs.get(0)})) 
		   {
				// quotient receives a first and A second, while the label writes A over a; the
				// calls for a, b and hb below use the same argument order.
				ha = FormulaUtils.quotient(a, A);
				FormulaUtils.appendResult( formatter, ha, FormulaUtils.newBuilder("h_a=\\frac{A}{a}="), results);

		   } 
		   else if (A != null && ha != null && !hasOtherInput(new EditText[]{inputs.get(6), inputs.get(2)})) 
		   {
			   	a = FormulaUtils.quotient(ha,A);
			   	FormulaUtils.appendResult( formatter, a, FormulaUtils.newBuilder("a=\\frac{A}{h_a}="), results);
		   } 
		   else if (A != null && hb != null && !hasOtherInput(new EditText[]{inputs.get(6), inputs.get(3)})) 
		   {
			   b = FormulaUtils.quotient(hb, A);
			   FormulaUtils.appendResult( formatter, b, FormulaUtils.newBuilder("b=\\frac{A}{h_b}="), results);
		   } 

		   else if (b != null && hb != null && !hasOtherInput(new EditText[]{inputs.get(1), inputs.get(3)})) 
		   {
				A = FormulaUtils.multiply(hb, b);
				FormulaUtils.appendResult( formatter, A, FormulaUtils.newBuilder("A=b\\cdot h_b="), results);
		   } 
		   else if (A != null && b != null && !hasOtherInput(new EditText[]{inputs.get(6), inputs.get(1)})) 
		   {
			   hb = FormulaUtils.quotient(b, A);
			   FormulaUtils.appendResult( formatter, hb, FormulaUtils.newBuilder("h_b=\\frac{A}{b}="), results);
		   } 
		   else if (a != null && hb != null && !hasOtherInput(new EditText[]{inputs.get(0), inputs.get(3)})) 
		   {
			   // The a and hb case goes to the helper, which derives beta and alpha from the
			   // height ratio.
			   solveBetaFromHeightB();
		   }
		   else if (U != null && a != null && !hasOtherInput(new EditText[]{inputs.get(7), inputs.get(0)})) 
		   {
			   // b is half of what is left of the perimeter after both a sides. For example, U =
			   // 20 and a = 6 give b = (20 - 12) / 2 = 4. A U smaller than 2a gives a negative b,
			   // and nothing here rejects it.
			   b = (U - a*2.0)/2.0;
			   FormulaUtils.appendResult( formatter, b, FormulaUtils.newBuilder("b=\\frac{U-2a}{2}="), results);
		   }
		   else if (U != null && b != null && !hasOtherInput(new EditText[]{inputs.get(7), inputs.get(1)})) 
		   {
			   a = (U - b*2.0)/2.0;
			   FormulaUtils.appendResult( formatter, a, FormulaUtils.newBuilder("a=\\frac{U-2b}{2}="), results);
		   }
		   else if (a != null && b != null && alpha != null && !hasOtherInput(new EditText[]{inputs.get(0), inputs.get(1), inputs.get(4)})) 
		   {
			   // With a, b and alpha known, the area is computed first because ha is derived from
			   // it. The value a*b is passed as the factor that timesSin combines with alpha.
			   A = FormulaUtils.timesSin(alpha, converter, a*b);
			   FormulaUtils.appendResult( formatter, A, FormulaUtils.newBuilder("A=a\\cdot b\\cdot\\sin(\\alpha)="), results);
			   U = FormulaUtils.multiplyAdd(b, 2.0, a*2.0);
			   FormulaUtils.appendResult( formatter, U, FormulaUtils.newBuilder("U=2a+2b="), results);
			   ha = FormulaUtils.quotient(a,A);
			   FormulaUtils.appendResult( formatter, ha, FormulaUtils.newBuilder("h_a=\\frac{A}{a}="), results);
			   hb = FormulaUtils.quotient(b,A);
			   // beta must be set before e, because e is computed from beta and f from alpha.
			   beta = FormulaUtils.subtractFrom(alpha, 180.0);
			   FormulaUtils.appendResult( formatter, beta, FormulaUtils.newBuilder("\\beta=180-\\alpha="), results);
			   // lawOfCosines receives the angle, the converter, 2ab, and addPower(b, 2.0, a²),
			   // which the label writes as a² + b².
			   e = FormulaUtils.lawOfCosines(beta, converter, a*b*2,FormulaUtils.addPower(b, 2.0, Math.pow(a,2.0)));
			   FormulaUtils.appendResult( formatter, e, FormulaUtils.newBuilder("e=\\sqrt{a^2+b^2-2ab\\cdot\\cos(\\beta)}="), results);
			   f = FormulaUtils.lawOfCosines(alpha, converter, a*b*2,FormulaUtils.addPower(b, 2.0, Math.pow(a,2.0)));
			   FormulaUtils.appendResult( formatter, f, FormulaUtils.newBuilder("f=\\sqrt{a^2+b^2-2ab\\cdot\\cos(\\alpha)}="), results);
		   }
		   else if (A != null && b != null && alpha != null && !hasOtherInput(new EditText[]{inputs.get(6), inputs.get(1), inputs.get(4)})) 
		   {
			   // The angle goes through converter.toRadians because Math.sin expects radians. For
			   // example, A = 12, b = 4 and alpha = 30 give 12 / (4 · 0.5) = 6. With alpha = 0 the
			   // sine is 0, and the Double division yields Infinity, or NaN if A is also 0.
			   a = A/(b*Math.sin(converter.toRadians(alpha)));
			   FormulaUtils.appendResult( formatter, a, FormulaUtils.newBuilder("a=\\frac{A}{b\\cdot\\sin(\\alpha)}="), results);
			   ha = FormulaUtils.timesSin(alpha, converter, b);
			   FormulaUtils.appendResult( formatter, ha, FormulaUtils.newBuilder("h_a=b\\cdot\\sin(\\alpha)="), results);
			   beta = FormulaUtils.subtractFrom(alpha, 180.0);
			   FormulaUtils.appendResult( formatter, beta, FormulaUtils.newBuilder("\\beta=180-\\alpha="), results);
			   // hb depends on the a computed just above and on beta from the line before, so
			   // these three steps cannot be reordered.
			   hb = FormulaUtils.timesSin(beta, converter, a);
			   FormulaUtils.appendResult( formatter, hb, FormulaUtils.newBuilder("h_b=a\\cdot\\sin(\\beta)="), results);
			   U = FormulaUtils.multiplyAdd(b, 2.0, a*2.0);
			   FormulaUtils.appendResult( formatter, U, FormulaUtils.newBuilder("U=2a+2b="), results);
			   e = FormulaUtils.lawOfCosines(beta, converter, a*b*2,FormulaUtils.addPower(b, 2.0, Math.pow(a,2.0)));
			   FormulaUtils.appendResult( formatter, e, FormulaUtils.newBuilder("e=\\sqrt{a^2+b^2-2ab\\cdot\\cos(\\beta)}="), results);
			   f = FormulaUtils.lawOfCosines(alpha, converter, a*b*2,FormulaUtils.addPower(b, 2.0, Math.pow(a,2.0)));
			   FormulaUtils.appendResult( formatter, f, FormulaUtils.newBuilder("f=\\sqrt{a^2+b^2-2ab\\cdot\\cos(\\alpha)}="), results);
		   }
		   else if (A != null && a != null && alpha != null && !hasOtherInput(new EditText[]{inputs.get(6), inputs.get(0), inputs.get(4)})) 
		   {
			   // This mirrors the A, b, alpha branch with the roles of a and b swapped. ha is then
			   // still taken from the newly found b.
			   b = A/(a*Math.sin(converter.toRadians(alpha)));
			   FormulaUtils.appendResult( formatter, b, FormulaUtils.newBuilder("b=\\frac{A}{a\\cdot\\sin(\\alpha)}="), results);
			   ha = FormulaUtils.timesSin(alpha, converter, b);
			   FormulaUtils.appendResult( formatter, ha, FormulaUtils.newBuilder("h_a=b\\cdot\\sin(\\alpha)="), results);
			   beta = FormulaUtils.subtractFrom(alpha, 180.0);
			   FormulaUtils.appendResult( formatter, beta, FormulaUtils.newBuilder("\\beta=180-\\alpha="), results);
			   hb = FormulaUtils.timesSin(beta, converter, a);
			   FormulaUtils.appendResult( formatter, hb, FormulaUtils.newBuilder("h_b=a\\cdot\\sin(\\beta)="), results);
			   U = FormulaUtils.multiplyAdd(b, 2.0, a*2.0);
			   FormulaUtils.appendResult( formatter, U, FormulaUtils.newBuilder("U=2a+2b="), results);
			   e = FormulaUtils.lawOfCosines(beta, converter, a*b*2,FormulaUtils.addPower(b, 2.0, Math.pow(a,2.0)));
			   FormulaUtils.appendResult( formatter, e, FormulaUtils.newBuilder("e=\\sqrt{a^2+b^2-2ab\\cdot\\cos(\\beta)}="), results);
			   f = FormulaUtils.lawOfCosines(alpha, converter, a*b*2,FormulaUtils.addPower(b, 2.0, Math.pow(a,2.0)));
			   FormulaUtils.appendResult( formatter, f, FormulaUtils.newBuilder("f=\\sqrt{a^2+b^2-2ab\\cdot\\cos(\\alpha)}="), results);
		   }
		   else if (A != null && a != null && b != null && !hasOtherInput(new EditText[]{inputs.get(6), inputs.get(0), inputs.get(1)})) 
		   {
			   // When all three of A, a and b are entered, the angle is recovered from them in the
			   // helper.
			   solveFromAreaAndSideA();
		   }	   
		   else if (a != null && b != null && beta != null && !hasOtherInput(new EditText[]{inputs.get(0), inputs.get(1), inputs.get(5)})) 
		   {
			   // The two sides and beta give everything else; the helper computes the area with
			   // beta instead of alpha.
			   solveFromSidesAndAngleBeta();
		   }
		   else if (A != null && b != null && beta != null && !hasOtherInput(new EditText[]{inputs.get(6), inputs.get(1), inputs.get(5)})) 
		   {
			   solveFromAreaAndSideBAngleBeta();
		   }
		   else if (A != null && a != null && beta != null && !hasOtherInput(new EditText[]{inputs.get(6), inputs.get(0), inputs.get(5)})) 
		   {
			   solveFromAreaAndSideAAngleBeta();
		   }
		   else if (b != null && alpha != null && !hasOtherInput(new EditText[]{inputs.get(1), inputs.get(4)})) 
		   {
			   // Only ha and beta follow from b and alpha. The a side stays unknown, so A, U and
			   // the diagonals are left as entered.
			   ha = FormulaUtils.timesSin(alpha, converter, b);
			   FormulaUtils.appendResult( formatter, ha, FormulaUtils.newBuilder("h_a=b\\cdot\\sin(\\alpha)="), results);
			   beta = FormulaUtils.subtractFrom(alpha, 180.0);
			   FormulaUtils.appendResult( formatter, beta, FormulaUtils.newBuilder("\\beta=180-\\alpha="), results);
		   }
		   else if (ha != null && b != null && !hasOtherInput(new EditText[]{inputs.get(2), inputs.get(1)})) 
		   {
			   // asinDegrees is given b, ha and the converter; the label shows the angle as the
			   // inverse sine of ha over b.
			   alpha = FormulaUtils.asinDegrees(b,ha,converter);
			   FormulaUtils.appendResult( formatter, alpha, FormulaUtils.newBuilder("\\alpha=\\sin^{-1}\\left(\\frac{h_a}{b}\\right)="), results);
			   beta = FormulaUtils.subtractFrom(alpha, 180.0);
			   FormulaUtils.appendResult( formatter, beta, FormulaUtils.newBuilder("\\beta=180-\\alpha="), results);
		   }
		   else if (ha != null && alpha != null && !hasOtherInput(new EditText[]{inputs.get(2), inputs.get(4)})) 
		   {
			   // ha and alpha give b through the sine relation in the helper.
			   solveSideBFromHeightA();
		   }
		   else if (a != null && beta != null && !hasOtherInput(new EditText[]{inputs.get(0), inputs.get(5)})) 
		   {
			   solveBetaFromSideA();
		   }
		   else if (hb != null && a != null && !hasOtherInput(new EditText[]{inputs.get(3), inputs.get(0)})) 
		   {
			   solveBetaFromHeightB();
		   }
		   else if (hb != null && beta != null && !hasOtherInput(new EditText[]{inputs.get(3), inputs.get(5)})) 
		   {
			   // hb and beta give a through the sine relation in the helper.
			   solveSideAFromHeightB();
		   }
		   else if (e != null && a != null && b != null && !hasOtherInput(new EditText[]{inputs.get(8), inputs.get(0), inputs.get(1)})) 
		   {
			   // A diagonal with both sides fixes the angles through the law of cosines. The e
			   // branch comes before the f branch, so if both diagonals are entered with a and b,
			   // e is used.
			   solveFromDiagonalE();
		   }
		   else if (f != null && a != null && b != null && !hasOtherInput(new EditText[]{inputs.get(9), inputs.get(0), inputs.get(1)})) 
		   {
			   solveFromDiagonalF();
		   }
			   
		// All ten values are written back whether or not they changed. If no branch matched, each
		// field just shows its parsed value again.
		showResult(0, a);
		showResult(1, b);
		showResult(2, ha);
		showResult(3, hb);
		showResult(4, alpha);
		showResult(5, beta);
		showResult(6, A);
		showResult(7, U);
		showResult(8, e);
		showResult(9, f);
	}
	   /**
	    * In dieser Methode fügen wir die Bezeichnug hint zu der jeweiligen Eingabe Zeile hinzu, und erstellen die Formel und Bescheibung für die Formel Ausgabe.
	    * @param context
	    */
	public ParallelogramCalculator(Context context)
	{
		// The base constructor has to run before hints and pairs are filled, since both come from
		// ShapeCalculator.
		super(context);
		this.fieldCount = 10;
		this.label = "Parallelogramm";
		this.imageResource = R.drawable.ic_parallelogramm;
		
		// These ten hints, in this order, line up with the indices read in calculate: index 0 is
		// a, index 6 is A and index 9 is f.
		hints.add("a");
		hints.add("b");
		hints.add("ha");
		hints.add("hb");
		hints.add("alpha");
		hints.add("beta");
		hints.add("A");
		hints.add("U");
		hints.add("e");
		hints.add("f");
		
		// The hints are added before createInputFields is called, so all ten are present when it
		// runs.
		createInputFields();
		
 	    // Each addFormula call stores a title and a LaTeX block in pairs for the formula display.
 	    // These are reference formulas only; calculate does not read them.
 	    FormulaUtils.addFormula("Flächeninhalt","\\begin{align}\n"
	    		+ "A=a\\cdot h_a\\\\\n"
	  			+ "A=b\\cdot h_b\\\\\n"
	    		+ "\\end{align}", pairs);
	    FormulaUtils.addFormula("Diagonalen","\\begin{align}\n"
	  	    		+ "e^2=a^2+b^2-2ab*\\cos(\\beta)\\\\\n"
	  	  			+ "f^2=a^2+b^2-2ab*\\cos(\\alpha)\n"
	  	            + "\\end{align}", pairs);
	    FormulaUtils.addFormula("Seitenhöhen","\\begin{align}\n"
	  	    		+ "h_a=b\\cdot\\sin(\\alpha)\\\\\n"
	  	  			+ "h_b=a\\cdot\\sin(\\beta)\n"
	  	            + "\\end{align}", pairs);	   	
	    FormulaUtils.addFormula("Winkelsumme","\\begin{align}\n"
	  	    		+ "\\alpha+\\beta=180\n"
	  	            + "\\end{align}", pairs);
	    FormulaUtils.addFormula("Umfang",
	    		"$$U=2a+2b$$", pairs);
	}
	


	/**
	 * The angle comes from A = a·b·sin(alpha). For example, A = 12, a = 6 and b = 4 give asin(12 /
	 * 24) = asin(0.5), which is 30 degrees after converter.toDegrees. Math.asin only returns
	 * values up to 90 degrees, so an obtuse alpha is never produced here. A ratio above 1, as in A
	 * = 30 with the same sides, makes Math.asin return NaN, which then carries into every later
	 * value.
	 */
	public void solveFromAreaAndSideA()  {
		   alpha = converter.toDegrees(Math.asin(A / (a*b)));
		   FormulaUtils.appendResult( formatter, alpha, FormulaUtils.newBuilder("\\alpha=\\sin^{-1}\\left(\\frac{A}{a\\cdot b}\\right)="), results);
		   // beta is needed next for hb and e, so it is set right after alpha.
		   beta = FormulaUtils.subtractFrom(alpha, 180.0);
		   FormulaUtils.appendResult( formatter, beta, FormulaUtils.newBuilder("\\beta=180-\\alpha="), results);
		   U = FormulaUtils.multiplyAdd(b, 2.0, a*2.0);
		   FormulaUtils.appendResult( formatter, U, FormulaUtils.newBuilder("U=2a+2b="), results);
		   ha = FormulaUtils.timesSin(alpha, converter, b);
		   FormulaUtils.appendResult( formatter, ha, FormulaUtils.newBuilder("h_a=b\\cdot\\sin(\\alpha)="), results);
		   hb = FormulaUtils.timesSin(beta, converter, a);
		   FormulaUtils.appendResult( formatter, hb, FormulaUtils.newBuilder("h_b=a\\cdot\\sin(\\beta)="), results);
		   e = FormulaUtils.lawOfCosines(beta, converter, a*b*2,FormulaUtils.addPower(b, 2.0, Math.pow(a,2.0)));
		   FormulaUtils.appendResult( formatter, e, FormulaUtils.newBuilder("e=\\sqrt{a^2+b^2-2ab\\cdot\\cos(\\beta)}="), results);
		   f = FormulaUtils.lawOfCosines(alpha, converter, a*b*2,FormulaUtils.addPower(b, 2.0, Math.pow(a,2.0)));
		   FormulaUtils.appendResult( formatter, f, FormulaUtils.newBuilder("f=\\sqrt{a^2+b^2-2ab\\cdot\\cos(\\alpha)}="), results);
	   }
	   
	/**
	 * divideByProduct receives b, sin(beta) and A, and the label writes the result as A / (b · sin
	 * beta). alpha is then taken from beta, and both angles are in place before the heights and
	 * diagonals use them.
	 */
	public void solveFromAreaAndSideBAngleBeta() 
	{
	   a = FormulaUtils.divideByProduct(b, Math.sin(converter.toRadians(beta)), A);
	   FormulaUtils.appendResult( formatter, a, FormulaUtils.newBuilder("a=\\frac{A}{b\\cdot\\sin(\\beta)}="), results);
	   alpha = FormulaUtils.subtractFrom(beta, 180.0);
	   FormulaUtils.appendResult( formatter, alpha, FormulaUtils.newBuilder("\\alpha=180-\\beta="), results);
	   U = FormulaUtils.multiplyAdd(b, 2.0, a*2.0);
	   FormulaUtils.appendResult( formatter, U, FormulaUtils.newBuilder("U=2a+2b="), results);
	   ha = FormulaUtils.timesSin(alpha, converter, b);
	   FormulaUtils.appendResult( formatter, ha, FormulaUtils.newBuilder("h_a=b\\cdot\\sin(\\alpha)="), results);
	   hb = FormulaUtils.timesSin(beta, converter, a);
	   FormulaUtils.appendResult( formatter, hb, FormulaUtils.newBuilder("h_b=a\\cdot\\sin(\\beta)="), results);
	   e = FormulaUtils.lawOfCosines(beta, converter, a*b*2,FormulaUtils.addPower(b, 2.0, Math.pow(a,2.0)));
 	   FormulaUtils.appendResult( formatter, e, FormulaUtils.newBuilder("e=\\sqrt{a^2+b^2-2ab\\cdot\\cos(\\beta)}="), results);
	   f = FormulaUtils.lawOfCosines(alpha, converter, a*b*2,FormulaUtils.addPower(b, 2.0, Math.pow(a,2.0)));
	   FormulaUtils.appendResult( formatter, f, FormulaUtils.newBuilder("f=\\sqrt{a^2+b^2-2ab\\cdot\\cos(\\alpha)}="), results);
	}
	/**
	 * This is the same as the method above with a and b swapped: b comes from A, a and beta. The
	 * rest of the chain is identical and uses the new b.
	 */
	public void solveFromAreaAndSideAAngleBeta()
	{
		   b = FormulaUtils.divideByProduct(a, Math.sin(converter.toRadians(beta)), A);
		   FormulaUtils.appendResult( formatter, b, FormulaUtils.newBuilder("b=\\frac{A}{a\\cdot\\sin(\\beta)}="), results);
		   alpha = FormulaUtils.subtractFrom(beta, 180.0);
		   FormulaUtils.appendResult( formatter, alpha, FormulaUtils.newBuilder("\\alpha=180-\\beta="), results);
		   U = FormulaUtils.multiplyAdd(b, 2.0, a*2.0);
		   FormulaUtils.appendResult( formatter, U, FormulaUtils.newBuilder("U=2a+2b="), results);
		   ha = FormulaUtils.timesSin(alpha, converter, b);
		   FormulaUtils.appendResult( formatter, ha, FormulaUtils.newBuilder("h_a=b\\cdot\\sin(\\alpha)="), results);
		   hb = FormulaUtils.timesSin(beta, converter, a);
		   FormulaUtils.appendResult( formatter, hb, FormulaUtils.newBuilder("h_b=a\\cdot\\sin(\\beta)="), results);
		   e = FormulaUtils.lawOfCosines(beta, converter, a*b*2,FormulaUtils.addPower(b, 2.0, Math.pow(a,2.0)));
		   FormulaUtils.appendResult( formatter, e, FormulaUtils.newBuilder("e=\\sqrt{a^2+b^2-2ab\\cdot\\cos(\\beta)}="), results);
		   f = FormulaUtils.lawOfCosines(alpha, converter, a*b*2,FormulaUtils.addPower(b, 2.0, Math.pow(a,2.0)));
		   FormulaUtils.appendResult( formatter, f, FormulaUtils.newBuilder("f=\\sqrt{a^2+b^2-2ab\\cdot\\cos(\\alpha)}="), results);
	}
	/**
	 * The area uses beta, not alpha. This gives the same value because the two angles add to 180
	 * degrees and so have the same sine.
	 */
	public void solveFromSidesAndAngleBeta()
	{
	   // a*b is passed as the factor that timesSin combines with beta.
	   A = FormulaUtils.timesSin(beta, converter, a*b);
	   FormulaUtils.appendResult( formatter, A, FormulaUtils.newBuilder("A=a\\cdot b\\cdot \\sin(\\beta)="), results);
	   alpha = FormulaUtils.subtractFrom(beta, 180.0);
	   FormulaUtils.appendResult( formatter, alpha, FormulaUtils.newBuilder("\\alpha=180-\\beta="), results);
	   U = FormulaUtils.multiplyAdd(b, 2.0, a*2.0);
	   FormulaUtils.appendResult( formatter, U, FormulaUtils.newBuilder("U=2a+2b="), results);
	   ha = FormulaUtils.timesSin(alpha, converter, b);
	   FormulaUtils.appendResult( formatter, ha, FormulaUtils.newBuilder("h_a=b\\cdot\\sin(\\alpha)="), results);
	   hb = FormulaUtils.timesSin(beta, converter, a);
	   FormulaUtils.appendResult( formatter, hb, FormulaUtils.newBuilder("h_b=a\\cdot\\sin(\\beta)="), results);
	   e = FormulaUtils.lawOfCosines(beta, converter, a*b*2,FormulaUtils.addPower(b, 2.0, Math.pow(a,2.0)));
	   FormulaUtils.appendResult( formatter, e, FormulaUtils.newBuilder("e=\\sqrt{a^2+b^2-2ab\\cdot\\cos(\\beta)}="), results);
	   f = FormulaUtils.lawOfCosines(alpha, converter, a*b*2,FormulaUtils.addPower(b, 2.0, Math.pow(a,2.0)));
	   FormulaUtils.appendResult( formatter, f, FormulaUtils.newBuilder("f=\\sqrt{a^2+b^2-2ab\\cdot\\cos(\\alpha)}="), results);
	}

	/**
	 * Only hb and alpha can be found from a and beta. The b side, and everything that needs it,
	 * stays as entered.
	 */
	public void solveBetaFromSideA() 
	{
	   hb = FormulaUtils.timesSin(beta, converter, a);
	   FormulaUtils.appendResult( formatter, hb, FormulaUtils.newBuilder("h_b=a\\cdot\\sin(\\beta)="), results);
	   alpha = FormulaUtils.subtractFrom(beta, 180.0);
	   FormulaUtils.appendResult( formatter, alpha, FormulaUtils.newBuilder("\\alpha=180-\\beta="), results);
	}
	/**
	 * Runs the law of cosines backwards to find beta from the diagonal e and both sides, then
	 * derives the rest from beta. f is computed at the end, but e is not overwritten.
	 */
	public void solveFromDiagonalE()
	{
	   // The denominator is b · (a · -2) = -2ab. For example, a = 3, b = 4 and e = 5 give the
	   // label's numerator 25 - 9 - 16 = 0 over -24, so acos(0) is 90 degrees. Math.acos returns
	   // NaN when the ratio is outside -1 to 1, which happens when e is not between the difference
	   // and the sum of a and b.
	   beta = converter.toDegrees(Math.acos(FormulaUtils.subtractPower(b, 2.0, FormulaUtils.subtractPower(a, 2.0, Math.pow(e,2.0))) / (b*(a*-2.0))));
	   FormulaUtils.appendResult( formatter, beta, FormulaUtils.newBuilder("\\beta=\\cos^{-1}\\left(\\frac{e^2-a^2-b^2}{-2ab}\\right)="), results);
	   alpha = FormulaUtils.subtractFrom(beta, 180.0);
	   FormulaUtils.appendResult( formatter, alpha, FormulaUtils.newBuilder("\\alpha=180-\\beta="), results);
	   A = FormulaUtils.timesSin(beta, converter, a*b);
	   FormulaUtils.appendResult( formatter, A, FormulaUtils.newBuilder("A=a\\cdot b\\cdot\\sin(\\beta)="), results);
	   ha = FormulaUtils.timesSin(alpha, converter, b);
	   FormulaUtils.appendResult( formatter, ha, FormulaUtils.newBuilder("h_a=b\\cdot\\sin(\\alpha)="), results);
	   hb = FormulaUtils.timesSin(beta, converter, a);
	   FormulaUtils.appendResult( formatter, hb, FormulaUtils.newBuilder("h_b=a\\cdot\\sin(\\beta)="), results);
	   U = FormulaUtils.multiplyAdd(b, 2.0, a*2.0);
	   FormulaUtils.appendResult( formatter, U, FormulaUtils.newBuilder("U=2a+2b="), results);
	   f = FormulaUtils.lawOfCosines(alpha, converter, a*b*2,FormulaUtils.addPower(b, 2.0, Math.pow(a,2.0)));
	   FormulaUtils.appendResult( formatter, f, FormulaUtils.newBuilder("f=\\sqrt{a^2+b^2-2ab\\cdot\\cos(\\alpha)}="), results);
	}
	/**
	 * This matches solveFromDiagonalE, but f gives alpha directly and e is the diagonal computed
	 * at the end.
	 */
	public void solveFromDiagonalF()
	{
	   // With a = 3, b = 4 and f = 5, the denominator is again -24 and the numerator 0, so alpha
	   // is 90 degrees. Math.acos always returns 0 to 180 degrees, so both acute and obtuse alpha
	   // can come out.
	   alpha = converter.toDegrees(Math.acos(FormulaUtils.subtractPower(b, 2.0, FormulaUtils.subtractPower(a, 2.0, Math.pow(f,2.0))) / (b*(a*-2.0))));
	   FormulaUtils.appendResult( formatter, alpha, FormulaUtils.newBuilder("\\alpha=\\cos^{-1}\\left(\\frac{f^2-a^2-b^2}{-2ab}\\right)="), results);
	   beta = FormulaUtils.subtractFrom(alpha, 180.0);
	   FormulaUtils.appendResult( formatter, beta, FormulaUtils.newBuilder("\\beta=180-\\alpha="), results);
	   A = FormulaUtils.timesSin(beta, converter, a*b);
	   FormulaUtils.appendResult( formatter, A, FormulaUtils.newBuilder("A=a\\cdot b\\cdot\\sin(\\beta)="), results);
	   ha = FormulaUtils.timesSin(alpha, converter, b);
	   FormulaUtils.appendResult( formatter, ha, FormulaUtils.newBuilder("h_a=b\\cdot\\sin(\\alpha)="), results);
	   hb = FormulaUtils.timesSin(beta, converter, a);
	   FormulaUtils.appendResult( formatter, hb, FormulaUtils.newBuilder("h_b=a\\cdot\\sin(\\beta)="), results);
	   U = FormulaUtils.multiplyAdd(b, 2.0, a*2.0);
	   FormulaUtils.appendResult( formatter, U, FormulaUtils.newBuilder("U=2a+2b="), results);
	   e = FormulaUtils.lawOfCosines(beta, converter, a*b*2,FormulaUtils.addPower(b, 2.0, Math.pow(a,2.0)));
	   FormulaUtils.appendResult( formatter, e, FormulaUtils.newBuilder("e=\\sqrt{a^2+b^2-2ab\\cdot\\cos(\\beta)}="), results);
	}

	/**
	 * Needs ha and alpha from calculate. Only b and beta are produced.
	 */
	public void solveSideBFromHeightA()
	{
	   // For example, ha = 3 and alpha = 30 give 3 / 0.5 = 6. At alpha = 0 the sine is 0, and the
	   // division gives Infinity.
	   b = ha/Math.sin(converter.toRadians(alpha));
	   FormulaUtils.appendResult( formatter, b, FormulaUtils.newBuilder("b=\\frac{h_a}{\\sin(\\alpha)}="), results);
	   beta = FormulaUtils.subtractFrom(alpha, 180.0);
	   FormulaUtils.appendResult( formatter, beta, FormulaUtils.newBuilder("\\beta=180-\\alpha="), results);
	}
	/**
	 * Two branches in calculate, both testing a and hb, call this. It sets beta from the height
	 * ratio and then alpha as 180 minus beta.
	 */
	public void solveBetaFromHeightB()
	{
	   // asinDegrees is given a, hb and the converter; the label shows beta as the inverse sine of
	   // hb over a.
	   beta = FormulaUtils.asinDegrees(a, hb, converter);
	   FormulaUtils.appendResult( formatter, beta, FormulaUtils.newBuilder("\\beta=\\sin^{-1}\\left(\\frac{h_b}{a}\\right)="), results);
	   alpha = FormulaUtils.subtractFrom(beta, 180.0);
	   FormulaUtils.appendResult( formatter, alpha, FormulaUtils.newBuilder("\\alpha=180-\\beta="), results);
	}
	public void solveSideAFromHeightB()
	{
	   // a is hb divided by the sine of beta. For example, hb = 2 and beta = 30 give a = 4.
	   a = hb/Math.sin(converter.toRadians(beta));
	   FormulaUtils.appendResult( formatter, a, FormulaUtils.newBuilder("a=\\frac{h_b}{\\sin(\\beta)}="), results);
	   alpha = FormulaUtils.subtractFrom(beta, 180.0);
	   FormulaUtils.appendResult( formatter, alpha, FormulaUtils.newBuilder("\\alpha=180-\\beta="), results);
	}
}
