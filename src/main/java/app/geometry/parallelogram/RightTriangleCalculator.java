/*
 * Solves a right triangle from whichever of its ten values the user entered: legs a and b,
 * hypotenuse c, height h, angles alpha and beta, hypotenuse segments p and q, area A and perimeter
 * U. The constructor sets up ten input fields and the reference formulas shown with them.
 * calculate loads all ten inputs into the shared Double fields, picks one solveFrom method by
 * testing which fields hold numbers, and then shows all ten values. A solver fills in missing
 * fields from the given ones in a fixed order and appends formatted steps to results as it goes,
 * so later steps can read values that earlier steps set.
 */
package app.geometry.parallelogram;

import android.content.Context;
import android.widget.EditText;

import com.quateto.geometrie_rechner.R;

import app.geometry.ShapeCalculator;
import app.util.FormulaUtils;

/**
 * Extends ShapeCalculator, from which it uses inputs, hints, pairs, results, formatter and
 * converter, along with parseValue, hasOtherInput, showResult and createInputFields.
 */
public class RightTriangleCalculator extends ShapeCalculator {
	/**
	 * These hold the current a, b, c, h, alpha, beta, p, q, A and U, and a null means a value that
	 * was neither given nor derived yet. calculate reassigns all ten from the inputs on every run,
	 * so no derived value carries over from one run to the next.
	 */
	public Double sideA, sideB, hypotenuse, height, alpha, beta, segmentP, segmentQ, area, perimeter;

	/**
	 * Adds ten hints in the order that fixes the input indices calculate reads: 0 a, 1 b, 2 c, 3
	 * h, 4 alpha, 5 beta, 6 p, 7 q, 8 A, 9 U. Reordering the hints without changing those indices
	 * would feed values into the wrong variables.
	 */
	public RightTriangleCalculator(Context c) {
		super(c);
		// Ten matches the ten hints below and the indices 0 to 9 that calculate and showResult
		// use.
		fieldCount = 10;
		label = "Rechtwinkliges Dreieck";
		imageResource = R.drawable.ic_dreieckrechtwinkling;
		hints.add("a");
		hints.add("b");
		hints.add("c");
		hints.add("h");
		hints.add("alpha");
		hints.add("beta");
		hints.add("p");
		hints.add("q");
		hints.add("A");
		hints.add("U");
		// This runs only after all ten hints are added. Moving it above the hint calls would run
		// it before any hint is in place.
		createInputFields();
		// The formula entries are display text only. Neither calculate nor any solver reads pairs,
		// so editing these LaTeX strings changes what is shown but not any computed value.
		FormulaUtils.addFormula("Flächeninhalt",
				"\\begin{align}\nA=\\frac{a\\cdot b}{2}\\\\\nA=\\frac{c\\cdot h}{2}\n\\end{align}", pairs);
		// The relation c = p + q is what solveFromHeightAndLegB, solveFromHeightAndAlpha and
		// solveFromSideAAndSegmentQ use to get p as c − q.
		FormulaUtils.addFormula("Hypotenusenabschnitte", "$$c=p+q$$", pairs);
		// The Höhensatz h² = p·q is used in two directions: h = √(p·q) when both segments are
		// known, and q = h²/p or p = h²/q when one segment is known.
		FormulaUtils.addFormula("Höhensatz", "$$h^2=p\\cdot q$$", pairs);
		// These leg relations give the segments as q = a²/c and p = b²/c. They also give c = a²/q,
		// used in solveFromBetaAndSegmentQ and solveFromSideAAndSegmentQ.
		FormulaUtils.addFormula("Kathetensatz",
				"\\begin{align}\na^2=c\\cdot q\\\\\nb^2=c\\cdot p\n\\end{align}", pairs);
		// Besides c² = a² + b², this entry lists the two smaller right triangles that the height
		// cuts off, a² = q² + h² and b² = p² + h². The solvers that start from h and a segment
		// build the legs from these.
		FormulaUtils.addFormula("Pythagoras",
				"\\begin{align}\nc^2=a^2+b^2\\\\\na^2=q^2+h^2\\\\\nb^2=p^2+h^2\n\\end{align}", pairs);
		// Both trigonometry entries carry the same title. This one gives the ratios for alpha,
		// whose opposite leg is a and whose adjacent segment is p.
		FormulaUtils.addFormula("Trigonometrische Formeln:",
				"\\begin{align}\n\\sin(\\alpha)=\\frac{h}{b}=\\frac{a}{c}\\\\\n\\cos(\\alpha)=\\frac{p}{b}=\\frac{b}{c}\\\\\n\\tan(\\alpha)=\\frac{h}{p}=\\frac{a}{b}\n\\end{align}",
				pairs);
		// This entry is the counterpart for beta, whose opposite leg is b and whose adjacent
		// segment is q.
		FormulaUtils.addFormula("Trigonometrische Formeln:",
				"\\begin{align}\n\\sin(\\beta)=\\frac{h}{a}=\\frac{b}{c}\\\\\n\\cos(\\beta)=\\frac{q}{a}=\\frac{a}{c}\\\\\n\\tan(\\beta)=\\frac{h}{q}=\\frac{b}{a}\n\\end{align}",
				pairs);

		// Every step in the solvers of the form "angle = 90 − other angle" rests on this angle
		// sum.
		FormulaUtils.addFormula("Winkelsumme", "$$\\alpha+\\beta=90^{\\circ}$$", pairs);
		FormulaUtils.addFormula("Umfang", "U=a+b+c", pairs);
	}

	/**
	 * Parses all ten fields, then walks an if-else chain. Each branch needs a particular set of
	 * non-null values and needs hasOtherInput to return false for that set's fields. The first
	 * branch that matches runs its solver, and no later branch is tried, so the order of the
	 * branches decides which solver handles a given input. If no branch matches, no solver runs
	 * and the parsed values, nulls included, go straight to showResult. Example: a = 3 and b = 4
	 * with the rest empty selects solveFromSidesAB.
	 */
	@Override
	public void calculate() {
		// A null from parseValue marks a field as not given. The branch tests below rely on these
		// nulls, and the solvers rely on the tested fields being non-null before they unbox them.
		sideA = parseValue(inputs.get(0));
		sideB = parseValue(inputs.get(1));
		hypotenuse = parseValue(inputs.get(2));
		height = parseValue(inputs.get(3));
		alpha = parseValue(inputs.get(4));
		beta = parseValue(inputs.get(5));
		segmentP = parseValue(inputs.get(6));
		segmentQ = parseValue(inputs.get(7));
		area = parseValue(inputs.get(8));
		perimeter = parseValue(inputs.get(9));

		// the first combination of given values decides which solver runs
		if (sideA != null && sideB != null
				&& !hasOtherInput(new EditText[]{inputs.get(0), inputs.get(1)}))
			solveFromSidesAB();
		else if (area != null && sideA != null
				&& !hasOtherInput(new EditText[]{inputs.get(8), inputs.get(0)}))
			solveFromAreaAndSideA();
		else if (area != null && sideB != null
				&& !hasOtherInput(new EditText[]{inputs.get(8), inputs.get(1)}))
			solveFromAreaAndSideB();
		else if (perimeter != null && sideA != null && sideB != null
				&& !hasOtherInput(new EditText[]{inputs.get(9), inputs.get(0), inputs.get(1)}))
			solveFromPerimeterAB();
		else if (perimeter != null && sideA != null && hypotenuse != null
				&& !hasOtherInput(new EditText[]{inputs.get(9), inputs.get(0), inputs.get(2)}))
			solveFromPerimeterAC();
		else if (perimeter != null && sideB != null && hypotenuse != null
				&& !hasOtherInput(new EditText[]{inputs.get(9), inputs.get(1), inputs.get(2)}))
			solveFromPerimeterBC();
		else if (sideA != null && hypotenuse != null
				&& !hasOtherInput(new EditText[]{inputs.get(0), inputs.get(2)}))
			solveFromLegAAndHyp();
		else if (sideB != null && hypotenuse != null
				&& !hasOtherInput(new EditText[]{inputs.get(1), inputs.get(2)}))
			solveFromLegBAndHyp();
		else if (segmentP != null && segmentQ != null
				&& !hasOtherInput(new EditText[]{inputs.get(6), inputs.get(7)}))
			solveFromBothSegments();
		else if (height != null && segmentP != null
				&& !hasOtherInput(new EditText[]{inputs.get(3), inputs.get(6)}))
			solveFromHeightAndSegmentP();
		else if (height != null && segmentQ != null
				&& !hasOtherInput(new EditText[]{inputs.get(3), inputs.get(7)}))
			solveFromHeightAndSegmentQ();
		else if (segmentP != null && hypotenuse != null
				&& !hasOtherInput(new EditText[]{inputs.get(6), inputs.get(2)}))
			solveFromSegmentP();
		else if (sideA != null && segmentP != null
				&& !hasOtherInput(new EditText[]{inputs.get(0), inputs.get(6)}))
			solveFromLegAAndSegmentP();
		else if (segmentQ != null && hypotenuse != null
				&& !hasOtherInput(new EditText[]{inputs.get(7), inputs.get(2)}))
			solveFromSegmentQ();
		else if (sideB != null && segmentQ != null
				&& !hasOtherInput(new EditText[]{inputs.get(1), inputs.get(7)}))
			solveFromLegBAndSegmentQ();
		else if (alpha != null && hypotenuse != null
				&& !hasOtherInput(new EditText[]{inputs.get(4), inputs.get(2)}))
			solveFromAlphaAndHyp();
		else if (alpha != null && sideA != null
				&& !hasOtherInput(new EditText[]{inputs.get(4), inputs.get(0)}))
			solveFromAlphaAndLegA();
		else if (beta != null && sideB != null
				&& !hasOtherInput(new EditText[]{inputs.get(5), inputs.get(1)}))
			solveFromBetaAndLegB();
		else if (beta != null && hypotenuse != null
				&& !hasOtherInput(new EditText[]{inputs.get(5), inputs.get(2)}))
			solveFromBetaAndHyp();
		else if (alpha != null && sideB != null
				&& !hasOtherInput(new EditText[]{inputs.get(4), inputs.get(1)}))
			solveFromAlphaAndLegB();
		else if (beta != null && sideA != null
				&& !hasOtherInput(new EditText[]{inputs.get(5), inputs.get(0)}))
			solveFromLegAAndBeta();
		else if (hypotenuse != null && height != null
				&& !hasOtherInput(new EditText[]{inputs.get(2), inputs.get(3)}))
			solveFromHypAndHeight();
		else if (area != null && hypotenuse != null
				&& !hasOtherInput(new EditText[]{inputs.get(8), inputs.get(2)}))
			solveFromAreaAndHyp();
		else if (area != null && height != null
				&& !hasOtherInput(new EditText[]{inputs.get(8), inputs.get(3)}))
			solveFromAreaAndHeight();
		else if (beta != null && sideA != null
				&& !hasOtherInput(new EditText[]{inputs.get(5), inputs.get(0)}))
			solveFromLegAAndBeta();
		else if (height != null && sideB != null
				&& !hasOtherInput(new EditText[]{inputs.get(3), inputs.get(1)}))
			solveFromHeightAndLegB();
		else if (height != null && alpha != null
				&& !hasOtherInput(new EditText[]{inputs.get(3), inputs.get(4)}))
			solveFromHeightAndAlpha();
		else if (alpha != null && segmentP != null
				&& !hasOtherInput(new EditText[]{inputs.get(4), inputs.get(6)}))
			solveFromSegmentPAndAlpha();
		else if (height != null && sideA != null
				&& !hasOtherInput(new EditText[]{inputs.get(3), inputs.get(0)}))
			solveFromHeightAndLegA();
		else if (beta != null && height != null
				&& !hasOtherInput(new EditText[]{inputs.get(5), inputs.get(3)}))
			solveFromHeightAndBeta();
		else if (segmentQ != null && sideA != null
				&& !hasOtherInput(new EditText[]{inputs.get(7), inputs.get(0)}))
			solveFromSideAAndSegmentQ();
		else if (beta != null && segmentQ != null
				&& !hasOtherInput(new EditText[]{inputs.get(5), inputs.get(7)}))
			solveFromBetaAndSegmentQ();

		// showResult runs for all ten indices after the chain, so given values are shown again
		// next to the derived ones. A field that the chosen solver did not set keeps its parsed
		// value.
		showResult(0, sideA);
		showResult(1, sideB);
		showResult(2, hypotenuse);
		showResult(3, height);
		showResult(4, alpha);
		showResult(5, beta);
		showResult(6, segmentP);
		showResult(7, segmentQ);
		showResult(8, area);
		showResult(9, perimeter);
	}

	/**
	 * The solvers are public, but each one expects calculate to have loaded the fields just
	 * before. Called on its own, a solver reads whatever the last run left behind. Worked through
	 * for a = 3 and b = 4: A = 6, c = 5, U = 12, p = 16/5 = 3.2, q = 9/5 = 1.8, h = √5.76 = 2.4,
	 * alpha = asin(0.6) ≈ 36.87° and beta = asin(0.8) ≈ 53.13°.
	 */
	public void solveFromSidesAB() {
		area = FormulaUtils.multiplyDivide(sideB, sideA, 2.0);
		FormulaUtils.appendStep(formatter, area, FormulaUtils.formulaBuilder("A=\\frac{a\\cdot b}{2}="), results);

		// c has to be computed before U, p, q and the angles, because all of them read it. Putting
		// this step later would unbox a null hypotenuse.
		hypotenuse = FormulaUtils.sqrtOfSquaresSum(sideB, 2.0, Math.pow(sideA, 2));
		FormulaUtils.appendStep(formatter, hypotenuse, FormulaUtils.formulaBuilder("c=\\sqrt{a^2+b^2}="), results);

		// Here sideA + sideB is plain Double arithmetic that unboxes both fields. It relies on the
		// branch in calculate having checked that both are non-null.
		perimeter = FormulaUtils.add(hypotenuse, sideA + sideB);
		FormulaUtils.appendStep(formatter, perimeter, FormulaUtils.formulaBuilder("U=a+b+c="), results);

		// p and q come from the leg relations b² = c·p and a² = c·q, so they need c from above.
		// Both must exist before h is computed.
		segmentP = FormulaUtils.quotient(hypotenuse, Math.pow(sideB, 2));
		FormulaUtils.appendStep(formatter, segmentP, FormulaUtils.formulaBuilder("p=\\frac{b^2}{c}="), results);

		segmentQ = FormulaUtils.quotient(hypotenuse, Math.pow(sideA, 2));
		FormulaUtils.appendStep(formatter, segmentQ, FormulaUtils.formulaBuilder("q=\\frac{a^2}{c}="), results);

		// h is the square root of p·q, per the Höhensatz: √(3.2 · 1.8) = √5.76 = 2.4 for the 3-4-5
		// triangle.
		height = FormulaUtils.sqrtProduct(segmentQ, segmentP);
		FormulaUtils.appendStep(formatter, height, FormulaUtils.formulaBuilder("h=p\\cdot q="), results);

		// asinDegrees receives c and a, matching the recorded alpha = asin(a/c). The converter is
		// passed in for the angle result. beta below uses b in place of a.
		alpha = FormulaUtils.asinDegrees(hypotenuse, sideA, converter);
		FormulaUtils.appendStep(formatter, alpha, FormulaUtils.formulaBuilder("\\alpha=\\sin^{-1}\\left(\\frac{a}{c}\\right)="), results);

		beta = FormulaUtils.asinDegrees(hypotenuse, sideB, converter);
		FormulaUtils.appendStep(formatter, beta, FormulaUtils.formulaBuilder("\\beta=\\sin^{-1}\\left(\\frac{b}{c}\\right)="), results);
	}

	/**
	 * b = 2A/a follows from A = a·b/2. With A = 6 and a = 3 this gives b = 4, after which the
	 * steps are the same as in solveFromSidesAB.
	 */
	public void solveFromAreaAndSideA() {
		// area * 2 unboxes area, which the branch has checked is non-null.
		sideB = FormulaUtils.quotient(sideA, area * 2);
		FormulaUtils.appendStep(formatter, sideB, FormulaUtils.formulaBuilder("b=\\frac{2\\cdot A}{a}="), results);

		hypotenuse = FormulaUtils.sqrtOfSquaresSum(sideB, 2.0, Math.pow(sideA, 2));
		FormulaUtils.appendStep(formatter, hypotenuse, FormulaUtils.formulaBuilder("c=\\sqrt{a^2+b^2}="), results);

		perimeter = FormulaUtils.add(hypotenuse, sideA + sideB);
		FormulaUtils.appendStep(formatter, perimeter, FormulaUtils.formulaBuilder("U=a+b+c="), results);

		segmentP = FormulaUtils.quotient(hypotenuse, Math.pow(sideB, 2));
		FormulaUtils.appendStep(formatter, segmentP, FormulaUtils.formulaBuilder("p=\\frac{b^2}{c}="), results);

		segmentQ = FormulaUtils.quotient(hypotenuse, Math.pow(sideA, 2));
		FormulaUtils.appendStep(formatter, segmentQ, FormulaUtils.formulaBuilder("q=\\frac{a^2}{c}="), results);

		height = FormulaUtils.sqrtProduct(segmentQ, segmentP);
		FormulaUtils.appendStep(formatter, height, FormulaUtils.formulaBuilder("h=p\\cdot q="), results);

		alpha = FormulaUtils.asinDegrees(hypotenuse, sideA, converter);
		FormulaUtils.appendStep(formatter, alpha, FormulaUtils.formulaBuilder("\\alpha=\\sin^{-1}\\left(\\frac{a}{c}\\right)="), results);

		beta = FormulaUtils.asinDegrees(hypotenuse, sideB, converter);
		FormulaUtils.appendStep(formatter, beta, FormulaUtils.formulaBuilder("\\beta=\\sin^{-1}\\left(\\frac{b}{c}\\right)="), results);
	}

	/**
	 * This mirrors solveFromAreaAndSideA with the legs swapped: a = 2A/b, so A = 6 and b = 4 give
	 * a = 3.
	 */
	public void solveFromAreaAndSideB() {
		sideA = FormulaUtils.quotient(sideB, area * 2);
		FormulaUtils.appendStep(formatter, sideA, FormulaUtils.formulaBuilder("a=\\frac{2\\cdot A}{b}="), results);

		hypotenuse = FormulaUtils.sqrtOfSquaresSum(sideB, 2.0, Math.pow(sideA, 2));
		FormulaUtils.appendStep(formatter, hypotenuse, FormulaUtils.formulaBuilder("c=\\sqrt{a^2+b^2}="), results);

		perimeter = FormulaUtils.add(hypotenuse, sideA + sideB);
		FormulaUtils.appendStep(formatter, perimeter, FormulaUtils.formulaBuilder("U=a+b+c="), results);

		segmentP = FormulaUtils.quotient(hypotenuse, Math.pow(sideB, 2));
		FormulaUtils.appendStep(formatter, segmentP, FormulaUtils.formulaBuilder("p=\\frac{b^2}{c}="), results);

		segmentQ = FormulaUtils.quotient(hypotenuse, Math.pow(sideA, 2));
		FormulaUtils.appendStep(formatter, segmentQ, FormulaUtils.formulaBuilder("q=\\frac{a^2}{c}="), results);

		height = FormulaUtils.sqrtProduct(segmentQ, segmentP);
		FormulaUtils.appendStep(formatter, height, FormulaUtils.formulaBuilder("h=p\\cdot q="), results);

		alpha = FormulaUtils.asinDegrees(hypotenuse, sideA, converter);
		FormulaUtils.appendStep(formatter, alpha, FormulaUtils.formulaBuilder("\\alpha=\\sin^{-1}\\left(\\frac{a}{c}\\right)="), results);

		beta = FormulaUtils.asinDegrees(hypotenuse, sideB, converter);
		FormulaUtils.appendStep(formatter, beta, FormulaUtils.formulaBuilder("\\beta=\\sin^{-1}\\left(\\frac{b}{c}\\right)="), results);
	}

	/**
	 * c is taken from the perimeter as c = U − a − b, so U = 12, a = 3 and b = 4 give c = 5. All
	 * later steps build on this c directly rather than on c² = a² + b².
	 */
	public void solveFromPerimeterAB() {
		// perimeter - sideA is computed inline before the call, which unboxes both fields.
		hypotenuse = FormulaUtils.subtractFrom(sideB, perimeter - sideA);
		FormulaUtils.appendStep(formatter, hypotenuse, FormulaUtils.formulaBuilder("c=U-a-b="), results);

		segmentP = FormulaUtils.quotient(hypotenuse, Math.pow(sideB, 2));
		FormulaUtils.appendStep(formatter, segmentP, FormulaUtils.formulaBuilder("p=\\frac{b^2}{c}="), results);

		segmentQ = FormulaUtils.quotient(hypotenuse, Math.pow(sideA, 2));
		FormulaUtils.appendStep(formatter, segmentQ, FormulaUtils.formulaBuilder("q=\\frac{a^2}{c}="), results);

		height = FormulaUtils.sqrtProduct(segmentQ, segmentP);
		FormulaUtils.appendStep(formatter, height, FormulaUtils.formulaBuilder("h=p\\cdot q="), results);

		alpha = FormulaUtils.asinDegrees(hypotenuse, sideA, converter);
		FormulaUtils.appendStep(formatter, alpha, FormulaUtils.formulaBuilder("\\alpha=\\sin^{-1}\\left(\\frac{a}{c}\\right)="), results);

		beta = FormulaUtils.asinDegrees(hypotenuse, sideB, converter);
		FormulaUtils.appendStep(formatter, beta, FormulaUtils.formulaBuilder("\\beta=\\sin^{-1}\\left(\\frac{b}{c}\\right)="), results);

		// A needs only the two given legs, so its position at the end does not affect the other
		// results.
		area = FormulaUtils.multiplyDivide(sideB, sideA, 2.0);
		FormulaUtils.appendStep(formatter, area, FormulaUtils.formulaBuilder("A=\\frac{a\\cdot b}{2}="), results);
	}

	/**
	 * b = U − a − c, so U = 12, a = 3 and c = 5 give b = 4. Then p and q follow from the given c
	 * and this b.
	 */
	public void solveFromPerimeterAC() {
		sideB = FormulaUtils.subtractFrom(hypotenuse, perimeter - sideA);
		FormulaUtils.appendStep(formatter, sideB, FormulaUtils.formulaBuilder("b=U-a-c="), results);

		segmentP = FormulaUtils.quotient(hypotenuse, Math.pow(sideB, 2));
		FormulaUtils.appendStep(formatter, segmentP, FormulaUtils.formulaBuilder("p=\\frac{b^2}{c}="), results);

		segmentQ = FormulaUtils.quotient(hypotenuse, Math.pow(sideA, 2));
		FormulaUtils.appendStep(formatter, segmentQ, FormulaUtils.formulaBuilder("q=\\frac{a^2}{c}="), results);

		height = FormulaUtils.sqrtProduct(segmentQ, segmentP);
		FormulaUtils.appendStep(formatter, height, FormulaUtils.formulaBuilder("h=p\\cdot q="), results);

		alpha = FormulaUtils.asinDegrees(hypotenuse, sideA, converter);
		FormulaUtils.appendStep(formatter, alpha, FormulaUtils.formulaBuilder("\\alpha=\\sin^{-1}\\left(\\frac{a}{c}\\right)="), results);

		beta = FormulaUtils.asinDegrees(hypotenuse, sideB, converter);
		FormulaUtils.appendStep(formatter, beta, FormulaUtils.formulaBuilder("\\beta=\\sin^{-1}\\left(\\frac{b}{c}\\right)="), results);

		area = FormulaUtils.multiplyDivide(sideB, sideA, 2.0);
		FormulaUtils.appendStep(formatter, area, FormulaUtils.formulaBuilder("A=\\frac{a\\cdot b}{2}="), results);
	}

	/**
	 * a = U − b − c, so U = 12, b = 4 and c = 5 give a = 3.
	 */
	public void solveFromPerimeterBC() {
		sideA = FormulaUtils.subtractFrom(hypotenuse, perimeter - sideB);
		FormulaUtils.appendStep(formatter, sideA, FormulaUtils.formulaBuilder("a=U-b-c="), results);

		segmentP = FormulaUtils.quotient(hypotenuse, Math.pow(sideB, 2));
		FormulaUtils.appendStep(formatter, segmentP, FormulaUtils.formulaBuilder("p=\\frac{b^2}{c}="), results);

		segmentQ = FormulaUtils.quotient(hypotenuse, Math.pow(sideA, 2));
		FormulaUtils.appendStep(formatter, segmentQ, FormulaUtils.formulaBuilder("q=\\frac{a^2}{c}="), results);

		height = FormulaUtils.sqrtProduct(segmentQ, segmentP);
		FormulaUtils.appendStep(formatter, height, FormulaUtils.formulaBuilder("h=p\\cdot q="), results);

		alpha = FormulaUtils.asinDegrees(hypotenuse, sideA, converter);
		FormulaUtils.appendStep(formatter, alpha, FormulaUtils.formulaBuilder("\\alpha=\\sin^{-1}\\left(\\frac{a}{c}\\right)="), results);

		beta = FormulaUtils.asinDegrees(hypotenuse, sideB, converter);
		FormulaUtils.appendStep(formatter, beta, FormulaUtils.formulaBuilder("\\beta=\\sin^{-1}\\left(\\frac{b}{c}\\right)="), results);

		area = FormulaUtils.multiplyDivide(sideB, sideA, 2.0);
		FormulaUtils.appendStep(formatter, area, FormulaUtils.formulaBuilder("A=\\frac{a\\cdot b}{2}="), results);
	}

	/**
	 * b = √(c² − a²), so c = 5 and a = 3 give √16 = 4. The remaining steps reuse the given c
	 * rather than recomputing it.
	 */
	public void solveFromLegAAndHyp() {
		sideB = FormulaUtils.sqrtDifference(sideA, 2.0, Math.pow(hypotenuse, 2));
		FormulaUtils.appendStep(formatter, sideB, FormulaUtils.formulaBuilder("b=\\sqrt{c^2-a^2}="), results);

		perimeter = FormulaUtils.add(hypotenuse, sideA + sideB);
		FormulaUtils.appendStep(formatter, perimeter, FormulaUtils.formulaBuilder("U=a+b+c="), results);

		segmentP = FormulaUtils.quotient(hypotenuse, Math.pow(sideB, 2));
		FormulaUtils.appendStep(formatter, segmentP, FormulaUtils.formulaBuilder("p=\\frac{b^2}{c}="), results);

		segmentQ = FormulaUtils.quotient(hypotenuse, Math.pow(sideA, 2));
		FormulaUtils.appendStep(formatter, segmentQ, FormulaUtils.formulaBuilder("q=\\frac{a^2}{c}="), results);

		height = FormulaUtils.sqrtProduct(segmentQ, segmentP);
		FormulaUtils.appendStep(formatter, height, FormulaUtils.formulaBuilder("h=p\\cdot q="), results);

		alpha = FormulaUtils.asinDegrees(hypotenuse, sideA, converter);
		FormulaUtils.appendStep(formatter, alpha, FormulaUtils.formulaBuilder("\\alpha=\\sin^{-1}\\left(\\frac{a}{c}\\right)="), results);

		beta = FormulaUtils.asinDegrees(hypotenuse, sideB, converter);
		FormulaUtils.appendStep(formatter, beta, FormulaUtils.formulaBuilder("\\beta=\\sin^{-1}\\left(\\frac{b}{c}\\right)="), results);

		area = FormulaUtils.multiplyDivide(sideB, sideA, 2.0);
		FormulaUtils.appendStep(formatter, area, FormulaUtils.formulaBuilder("A=\\frac{a\\cdot b}{2}="), results);
	}

	/**
	 * a = √(c² − b²), so c = 5 and b = 4 give √9 = 3.
	 */
	public void solveFromLegBAndHyp() {
		sideA = FormulaUtils.sqrtDifference(sideB, 2.0, Math.pow(hypotenuse, 2));
		FormulaUtils.appendStep(formatter, sideA, FormulaUtils.formulaBuilder("a=\\sqrt{c^2-b^2}="), results);

		perimeter = FormulaUtils.add(hypotenuse, sideA + sideB);
		FormulaUtils.appendStep(formatter, perimeter, FormulaUtils.formulaBuilder("U=a+b+c="), results);

		segmentP = FormulaUtils.quotient(hypotenuse, Math.pow(sideB, 2));
		FormulaUtils.appendStep(formatter, segmentP, FormulaUtils.formulaBuilder("p=\\frac{b^2}{c}="), results);

		segmentQ = FormulaUtils.quotient(hypotenuse, Math.pow(sideA, 2));
		FormulaUtils.appendStep(formatter, segmentQ, FormulaUtils.formulaBuilder("q=\\frac{a^2}{c}="), results);

		height = FormulaUtils.sqrtProduct(segmentQ, segmentP);
		FormulaUtils.appendStep(formatter, height, FormulaUtils.formulaBuilder("h=p\\cdot q="), results);

		alpha = FormulaUtils.asinDegrees(hypotenuse, sideA, converter);
		FormulaUtils.appendStep(formatter, alpha, FormulaUtils.formulaBuilder("\\alpha=\\sin^{-1}\\left(\\frac{a}{c}\\right)="), results);

		beta = FormulaUtils.asinDegrees(hypotenuse, sideB, converter);
		FormulaUtils.appendStep(formatter, beta, FormulaUtils.formulaBuilder("\\beta=\\sin^{-1}\\left(\\frac{b}{c}\\right)="), results);

		area = FormulaUtils.multiplyDivide(sideB, sideA, 2.0);
		FormulaUtils.appendStep(formatter, area, FormulaUtils.formulaBuilder("A=\\frac{a\\cdot b}{2}="), results);
	}

	/**
	 * h is computed first because both legs need it: p = 3.2 and q = 1.8 give h = 2.4, a = √(5.76
	 * + 3.24) = 3 and b = √(5.76 + 10.24) = 4. c then comes from the legs by Pythagoras, giving 5,
	 * which equals p + q for exact inputs.
	 */
	public void solveFromBothSegments() {
		height = FormulaUtils.sqrtProduct(segmentQ, segmentP);
		FormulaUtils.appendStep(formatter, height, FormulaUtils.formulaBuilder("h=p\\cdot q="), results);

		sideA = FormulaUtils.sqrtOfSquaresSum(segmentQ, 2.0, Math.pow(height, 2));
		FormulaUtils.appendStep(formatter, sideA, FormulaUtils.formulaBuilder("a=\\sqrt{h^2+q^2}="), results);

		sideB = FormulaUtils.sqrtOfSquaresSum(segmentP, 2.0, Math.pow(height, 2));
		FormulaUtils.appendStep(formatter, sideB, FormulaUtils.formulaBuilder("b=\\sqrt{h^2+p^2}="), results);

		hypotenuse = FormulaUtils.sqrtOfSquaresSum(sideB, 2.0, Math.pow(sideA, 2));
		FormulaUtils.appendStep(formatter, hypotenuse, FormulaUtils.formulaBuilder("c=\\sqrt{a^2+b^2}="), results);

		perimeter = FormulaUtils.add(hypotenuse, sideA + sideB);
		FormulaUtils.appendStep(formatter, perimeter, FormulaUtils.formulaBuilder("U=a+b+c="), results);

		alpha = FormulaUtils.asinDegrees(hypotenuse, sideA, converter);
		FormulaUtils.appendStep(formatter, alpha, FormulaUtils.formulaBuilder("\\alpha=\\sin^{-1}\\left(\\frac{a}{c}\\right)="), results);

		beta = FormulaUtils.asinDegrees(hypotenuse, sideB, converter);
		FormulaUtils.appendStep(formatter, beta, FormulaUtils.formulaBuilder("\\beta=\\sin^{-1}\\left(\\frac{b}{c}\\right)="), results);

		area = FormulaUtils.multiplyDivide(sideB, sideA, 2.0);
		FormulaUtils.appendStep(formatter, area, FormulaUtils.formulaBuilder("A=\\frac{a\\cdot b}{2}="), results);
	}

	/**
	 * q = h²/p comes from the Höhensatz: h = 2.4 and p = 3.2 give q = 5.76/3.2 = 1.8. From there
	 * the steps follow solveFromBothSegments.
	 */
	public void solveFromHeightAndSegmentP() {
		segmentQ = FormulaUtils.quotient(segmentP, Math.pow(height, 2));
		FormulaUtils.appendStep(formatter, segmentQ, FormulaUtils.formulaBuilder("q=\\frac{h^2}{p}="), results);

		sideA = FormulaUtils.sqrtOfSquaresSum(segmentQ, 2.0, Math.pow(height, 2));
		FormulaUtils.appendStep(formatter, sideA, FormulaUtils.formulaBuilder("a=\\sqrt{h^2+q^2}="), results);

		sideB = FormulaUtils.sqrtOfSquaresSum(segmentP, 2.0, Math.pow(height, 2));
		FormulaUtils.appendStep(formatter, sideB, FormulaUtils.formulaBuilder("b=\\sqrt{h^2+p^2}="), results);

		hypotenuse = FormulaUtils.sqrtOfSquaresSum(sideB, 2.0, Math.pow(sideA, 2));
		FormulaUtils.appendStep(formatter, hypotenuse, FormulaUtils.formulaBuilder("c=\\sqrt{a^2+b^2}="), results);

		perimeter = FormulaUtils.add(hypotenuse, sideA + sideB);
		FormulaUtils.appendStep(formatter, perimeter, FormulaUtils.formulaBuilder("U=a+b+c="), results);

		alpha = FormulaUtils.asinDegrees(hypotenuse, sideA, converter);
		FormulaUtils.appendStep(formatter, alpha, FormulaUtils.formulaBuilder("\\alpha=\\sin^{-1}\\left(\\frac{a}{c}\\right)="), results);

		beta = FormulaUtils.asinDegrees(hypotenuse, sideB, converter);
		FormulaUtils.appendStep(formatter, beta, FormulaUtils.formulaBuilder("\\beta=\\sin^{-1}\\left(\\frac{b}{c}\\right)="), results);

		area = FormulaUtils.multiplyDivide(sideB, sideA, 2.0);
		FormulaUtils.appendStep(formatter, area, FormulaUtils.formulaBuilder("A=\\frac{a\\cdot b}{2}="), results);
	}

	/**
	 * p = h²/q, so h = 2.4 and q = 1.8 give p = 3.2. The legs then come from the two height
	 * triangles.
	 */
	public void solveFromHeightAndSegmentQ() {
		segmentP = FormulaUtils.quotient(segmentQ, Math.pow(height, 2));
		FormulaUtils.appendStep(formatter, segmentP, FormulaUtils.formulaBuilder("p=\\frac{h^2}{q}="), results);

		sideA = FormulaUtils.sqrtOfSquaresSum(segmentQ, 2.0, Math.pow(height, 2));
		FormulaUtils.appendStep(formatter, sideA, FormulaUtils.formulaBuilder("a=\\sqrt{h^2+q^2}="), results);

		sideB = FormulaUtils.sqrtOfSquaresSum(segmentP, 2.0, Math.pow(height, 2));
		FormulaUtils.appendStep(formatter, sideB, FormulaUtils.formulaBuilder("b=\\sqrt{h^2+p^2}="), results);

		hypotenuse = FormulaUtils.sqrtOfSquaresSum(sideB, 2.0, Math.pow(sideA, 2));
		FormulaUtils.appendStep(formatter, hypotenuse, FormulaUtils.formulaBuilder("c=\\sqrt{a^2+b^2}="), results);

		perimeter = FormulaUtils.add(hypotenuse, sideA + sideB);
		FormulaUtils.appendStep(formatter, perimeter, FormulaUtils.formulaBuilder("U=a+b+c="), results);

		alpha = FormulaUtils.asinDegrees(hypotenuse, sideA, converter);
		FormulaUtils.appendStep(formatter, alpha, FormulaUtils.formulaBuilder("\\alpha=\\sin^{-1}\\left(\\frac{a}{c}\\right)="), results);

		beta = FormulaUtils.asinDegrees(hypotenuse, sideB, converter);
		FormulaUtils.appendStep(formatter, beta, FormulaUtils.formulaBuilder("\\beta=\\sin^{-1}\\left(\\frac{b}{c}\\right)="), results);

		area = FormulaUtils.multiplyDivide(sideB, sideA, 2.0);
		FormulaUtils.appendStep(formatter, area, FormulaUtils.formulaBuilder("A=\\frac{a\\cdot b}{2}="), results);
	}

	/**
	 * b = √(p·c) comes from b² = c·p: c = 5 and p = 3.2 give b = 4. Then a = √(25 − 16) = 3, q =
	 * a²/c = 1.8 and h = √(3.2 · 1.8) = 2.4. h is computed only after q exists.
	 */
	public void solveFromSegmentP() {
		sideB = FormulaUtils.sqrtProduct(hypotenuse, segmentP);
		FormulaUtils.appendStep(formatter, sideB, FormulaUtils.formulaBuilder("b=\\sqrt{p\\cdot c}="), results);

		sideA = FormulaUtils.sqrtDifference(sideB, 2.0, Math.pow(hypotenuse, 2));
		FormulaUtils.appendStep(formatter, sideA, FormulaUtils.formulaBuilder("a=\\sqrt{c^2-b^2}="), results);

		segmentQ = FormulaUtils.quotient(hypotenuse, Math.pow(sideA, 2));
		FormulaUtils.appendStep(formatter, segmentQ, FormulaUtils.formulaBuilder("q=\\frac{a^2}{c}="), results);

		height = FormulaUtils.sqrtProduct(segmentQ, segmentP);
		FormulaUtils.appendStep(formatter, height, FormulaUtils.formulaBuilder("h=p\\cdot q="), results);

		perimeter = FormulaUtils.add(hypotenuse, sideA + sideB);
		FormulaUtils.appendStep(formatter, perimeter, FormulaUtils.formulaBuilder("U=a+b+c="), results);

		alpha = FormulaUtils.asinDegrees(hypotenuse, sideA, converter);
		FormulaUtils.appendStep(formatter, alpha, FormulaUtils.formulaBuilder("\\alpha=\\sin^{-1}\\left(\\frac{a}{c}\\right)="), results);

		beta = FormulaUtils.asinDegrees(hypotenuse, sideB, converter);
		FormulaUtils.appendStep(formatter, beta, FormulaUtils.formulaBuilder("\\beta=\\sin^{-1}\\left(\\frac{b}{c}\\right)="), results);

		area = FormulaUtils.multiplyDivide(sideB, sideA, 2.0);
		FormulaUtils.appendStep(formatter, area, FormulaUtils.formulaBuilder("A=\\frac{a\\cdot b}{2}="), results);
	}

	/**
	 * a = √(q·c), so c = 5 and q = 1.8 give a = 3. Then b = 4, p = 16/5 = 3.2 and h = 2.4 follow
	 * in that order.
	 */
	public void solveFromSegmentQ() {
		sideA = FormulaUtils.sqrtProduct(hypotenuse, segmentQ);
		FormulaUtils.appendStep(formatter, sideA, FormulaUtils.formulaBuilder("a=\\sqrt{q\\cdot c}="), results);

		sideB = FormulaUtils.sqrtDifference(sideA, 2.0, Math.pow(hypotenuse, 2));
		FormulaUtils.appendStep(formatter, sideB, FormulaUtils.formulaBuilder("b=\\sqrt{c^2-a^2}="), results);

		segmentP = FormulaUtils.quotient(hypotenuse, Math.pow(sideB, 2));
		FormulaUtils.appendStep(formatter, segmentP, FormulaUtils.formulaBuilder("p=\\frac{b^2}{c}="), results);

		height = FormulaUtils.sqrtProduct(segmentQ, segmentP);
		FormulaUtils.appendStep(formatter, height, FormulaUtils.formulaBuilder("h=p\\cdot q="), results);

		perimeter = FormulaUtils.add(hypotenuse, sideA + sideB);
		FormulaUtils.appendStep(formatter, perimeter, FormulaUtils.formulaBuilder("U=a+b+c="), results);

		alpha = FormulaUtils.asinDegrees(hypotenuse, sideA, converter);
		FormulaUtils.appendStep(formatter, alpha, FormulaUtils.formulaBuilder("\\alpha=\\sin^{-1}\\left(\\frac{a}{c}\\right)="), results);

		beta = FormulaUtils.asinDegrees(hypotenuse, sideB, converter);
		FormulaUtils.appendStep(formatter, beta, FormulaUtils.formulaBuilder("\\beta=\\sin^{-1}\\left(\\frac{b}{c}\\right)="), results);

		area = FormulaUtils.multiplyDivide(sideB, sideA, 2.0);
		FormulaUtils.appendStep(formatter, area, FormulaUtils.formulaBuilder("A=\\frac{a\\cdot b}{2}="), results);
	}

	/**
	 * alpha goes through converter.toRadians before Math.sin, because Math.sin expects radians.
	 * With c = 5 and alpha ≈ 36.87°, a = 5 · 0.6 = 3.
	 */
	public void solveFromAlphaAndHyp() {
		sideA = FormulaUtils.multiply(hypotenuse, Math.sin(converter.toRadians(alpha)));
		FormulaUtils.appendStep(formatter, sideA, FormulaUtils.formulaBuilder("a=\\sin(\\alpha)\\cdot c="), results);

		sideB = FormulaUtils.sqrtDifference(sideA, 2.0, Math.pow(hypotenuse, 2));
		FormulaUtils.appendStep(formatter, sideB, FormulaUtils.formulaBuilder("b=\\sqrt{c^2-a^2}="), results);

		segmentP = FormulaUtils.quotient(hypotenuse, Math.pow(sideB, 2));
		FormulaUtils.appendStep(formatter, segmentP, FormulaUtils.formulaBuilder("p=\\frac{b^2}{c}="), results);

		segmentQ = FormulaUtils.quotient(hypotenuse, Math.pow(sideA, 2));
		FormulaUtils.appendStep(formatter, segmentQ, FormulaUtils.formulaBuilder("q=\\frac{a^2}{c}="), results);

		height = FormulaUtils.sqrtProduct(segmentQ, segmentP);
		FormulaUtils.appendStep(formatter, height, FormulaUtils.formulaBuilder("h=p\\cdot q="), results);

		// beta is the complement from the angle sum, so alpha ≈ 36.87 gives beta ≈ 53.13.
		beta = FormulaUtils.subtractFrom(alpha, 90.0);
		FormulaUtils.appendStep(formatter, beta, FormulaUtils.formulaBuilder("\\beta=90-\\alpha="), results);

		area = FormulaUtils.multiplyDivide(sideB, sideA, 2.0);
		FormulaUtils.appendStep(formatter, area, FormulaUtils.formulaBuilder("A=\\frac{a\\cdot b}{2}="), results);

		perimeter = FormulaUtils.add(hypotenuse, sideA + sideB);
		FormulaUtils.appendStep(formatter, perimeter, FormulaUtils.formulaBuilder("U=a+b+c="), results);
	}

	/**
	 * c = a / sin(alpha) is plain Java double division. An alpha of 0 makes the divisor 0 and
	 * gives an infinite c instead of throwing. With a = 3 and alpha ≈ 36.87°, c = 3/0.6 = 5.
	 */
	public void solveFromAlphaAndLegA() {
		hypotenuse = sideA / Math.sin(converter.toRadians(alpha));
		FormulaUtils.appendStep(formatter, hypotenuse, FormulaUtils.formulaBuilder("c=\\frac{a}{\\sin(\\alpha)}="), results);

		sideB = FormulaUtils.sqrtDifference(sideA, 2.0, Math.pow(hypotenuse, 2));
		FormulaUtils.appendStep(formatter, sideB, FormulaUtils.formulaBuilder("b=\\sqrt{c^2-a^2}="), results);

		segmentP = FormulaUtils.quotient(hypotenuse, Math.pow(sideB, 2));
		FormulaUtils.appendStep(formatter, segmentP, FormulaUtils.formulaBuilder("p=\\frac{b^2}{c}="), results);

		segmentQ = FormulaUtils.quotient(hypotenuse, Math.pow(sideA, 2));
		FormulaUtils.appendStep(formatter, segmentQ, FormulaUtils.formulaBuilder("q=\\frac{a^2}{c}="), results);

		height = FormulaUtils.sqrtProduct(segmentQ, segmentP);
		FormulaUtils.appendStep(formatter, height, FormulaUtils.formulaBuilder("h=p\\cdot q="), results);

		beta = FormulaUtils.subtractFrom(alpha, 90.0);
		FormulaUtils.appendStep(formatter, beta, FormulaUtils.formulaBuilder("\\beta=90-\\alpha="), results);

		area = FormulaUtils.multiplyDivide(sideB, sideA, 2.0);
		FormulaUtils.appendStep(formatter, area, FormulaUtils.formulaBuilder("A=\\frac{a\\cdot b}{2}="), results);

		perimeter = FormulaUtils.add(hypotenuse, sideA + sideB);
		FormulaUtils.appendStep(formatter, perimeter, FormulaUtils.formulaBuilder("U=a+b+c="), results);
	}

	/**
	 * c = b / sin(beta), because sin(beta) = b/c. With b = 4 and beta ≈ 53.13°, c = 4/0.8 = 5.
	 */
	public void solveFromBetaAndLegB() {
		hypotenuse = sideB / Math.sin(converter.toRadians(beta));
		FormulaUtils.appendStep(formatter, hypotenuse, FormulaUtils.formulaBuilder("c=\\frac{b}{\\sin(\\beta)}="), results);

		sideA = FormulaUtils.sqrtDifference(sideB, 2.0, Math.pow(hypotenuse, 2));
		FormulaUtils.appendStep(formatter, sideA, FormulaUtils.formulaBuilder("a=\\sqrt{c^2-b^2}="), results);

		segmentP = FormulaUtils.quotient(hypotenuse, Math.pow(sideB, 2));
		FormulaUtils.appendStep(formatter, segmentP, FormulaUtils.formulaBuilder("p=\\frac{b^2}{c}="), results);

		segmentQ = FormulaUtils.quotient(hypotenuse, Math.pow(sideA, 2));
		FormulaUtils.appendStep(formatter, segmentQ, FormulaUtils.formulaBuilder("q=\\frac{a^2}{c}="), results);

		height = FormulaUtils.sqrtProduct(segmentQ, segmentP);
		FormulaUtils.appendStep(formatter, height, FormulaUtils.formulaBuilder("h=p\\cdot q="), results);

		// alpha = 90 − beta, so beta ≈ 53.13 gives alpha ≈ 36.87.
		alpha = FormulaUtils.subtractFrom(beta, 90.0);
		FormulaUtils.appendStep(formatter, alpha, FormulaUtils.formulaBuilder("\\alpha=90-\\beta="), results);

		area = FormulaUtils.multiplyDivide(sideB, sideA, 2.0);
		FormulaUtils.appendStep(formatter, area, FormulaUtils.formulaBuilder("A=\\frac{a\\cdot b}{2}="), results);

		perimeter = FormulaUtils.add(hypotenuse, sideA + sideB);
		FormulaUtils.appendStep(formatter, perimeter, FormulaUtils.formulaBuilder("U=a+b+c="), results);
	}

	/**
	 * timesSin receives beta, the converter and c for the recorded b = sin(beta)·c. With beta ≈
	 * 53.13° and c = 5, b = 4.
	 */
	public void solveFromBetaAndHyp() {
		sideB = FormulaUtils.timesSin(beta, converter, hypotenuse);
		FormulaUtils.appendStep(formatter, sideB, FormulaUtils.formulaBuilder("b=\\sin(\\beta)\\cdot c="), results);

		sideA = FormulaUtils.sqrtDifference(sideB, 2.0, Math.pow(hypotenuse, 2));
		FormulaUtils.appendStep(formatter, sideA, FormulaUtils.formulaBuilder("a=\\sqrt{c^2-b^2}="), results);

		segmentP = FormulaUtils.quotient(hypotenuse, Math.pow(sideB, 2));
		FormulaUtils.appendStep(formatter, segmentP, FormulaUtils.formulaBuilder("p=\\frac{b^2}{c}="), results);

		segmentQ = FormulaUtils.quotient(hypotenuse, Math.pow(sideA, 2));
		FormulaUtils.appendStep(formatter, segmentQ, FormulaUtils.formulaBuilder("q=\\frac{a^2}{c}="), results);

		height = FormulaUtils.sqrtProduct(segmentQ, segmentP);
		FormulaUtils.appendStep(formatter, height, FormulaUtils.formulaBuilder("h=p\\cdot q="), results);

		alpha = FormulaUtils.subtractFrom(beta, 90.0);
		FormulaUtils.appendStep(formatter, alpha, FormulaUtils.formulaBuilder("\\alpha=90-\\beta="), results);

		area = FormulaUtils.multiplyDivide(sideB, sideA, 2.0);
		FormulaUtils.appendStep(formatter, area, FormulaUtils.formulaBuilder("A=\\frac{a\\cdot b}{2}="), results);

		perimeter = FormulaUtils.add(hypotenuse, sideA + sideB);
		FormulaUtils.appendStep(formatter, perimeter, FormulaUtils.formulaBuilder("U=a+b+c="), results);
	}

	/**
	 * c = b / cos(alpha), because cos(alpha) = b/c in the alpha trigonometry entry. The recorded
	 * text writes the same divisor as sin(beta), which equals cos(alpha) for complementary angles.
	 * With b = 4 and alpha ≈ 36.87°, c = 4/0.8 = 5.
	 */
	public void solveFromAlphaAndLegB() {
		hypotenuse = sideB / Math.cos(converter.toRadians(alpha));
		FormulaUtils.appendStep(formatter, hypotenuse, FormulaUtils.formulaBuilder("c=\\frac{b}{\\sin(\\beta)}="), results);

		sideA = FormulaUtils.sqrtDifference(sideB, 2.0, Math.pow(hypotenuse, 2));
		FormulaUtils.appendStep(formatter, sideA, FormulaUtils.formulaBuilder("a=\\sqrt{c^2-b^2}="), results);

		segmentP = FormulaUtils.quotient(hypotenuse, Math.pow(sideB, 2));
		FormulaUtils.appendStep(formatter, segmentP, FormulaUtils.formulaBuilder("p=\\frac{b^2}{c}="), results);

		segmentQ = FormulaUtils.quotient(hypotenuse, Math.pow(sideA, 2));
		FormulaUtils.appendStep(formatter, segmentQ, FormulaUtils.formulaBuilder("q=\\frac{a^2}{c}="), results);

		height = FormulaUtils.sqrtProduct(segmentQ, segmentP);
		FormulaUtils.appendStep(formatter, height, FormulaUtils.formulaBuilder("h=p\\cdot q="), results);

		beta = FormulaUtils.subtractFrom(alpha, 90.0);
		FormulaUtils.appendStep(formatter, beta, FormulaUtils.formulaBuilder("\\beta=90-\\alpha="), results);

		area = FormulaUtils.multiplyDivide(sideB, sideA, 2.0);
		FormulaUtils.appendStep(formatter, area, FormulaUtils.formulaBuilder("A=\\frac{a\\cdot b}{2}="), results);

		perimeter = FormulaUtils.add(hypotenuse, sideA + sideB);
		FormulaUtils.appendStep(formatter, perimeter, FormulaUtils.formulaBuilder("U=a+b+c="), results);
	}

	/**
	 * c = a / cos(beta), because cos(beta) = a/c. With a = 3 and beta ≈ 53.13°, c = 3/0.6 = 5.
	 */
	public void solveFromLegAAndBeta() {
		hypotenuse = sideA / Math.cos(converter.toRadians(beta));
		FormulaUtils.appendStep(formatter, hypotenuse, FormulaUtils.formulaBuilder("c=\\frac{a}{\\cos(\\beta)}="), results);

		sideB = FormulaUtils.sqrtDifference(sideA, 2.0, Math.pow(hypotenuse, 2));
		FormulaUtils.appendStep(formatter, sideB, FormulaUtils.formulaBuilder("b=\\sqrt{c^2-a^2}="), results);

		segmentP = FormulaUtils.quotient(hypotenuse, Math.pow(sideB, 2));
		FormulaUtils.appendStep(formatter, segmentP, FormulaUtils.formulaBuilder("p=\\frac{b^2}{c}="), results);

		segmentQ = FormulaUtils.quotient(hypotenuse, Math.pow(sideA, 2));
		FormulaUtils.appendStep(formatter, segmentQ, FormulaUtils.formulaBuilder("q=\\frac{a^2}{c}="), results);

		height = FormulaUtils.sqrtProduct(segmentQ, segmentP);
		FormulaUtils.appendStep(formatter, height, FormulaUtils.formulaBuilder("h=p\\cdot q="), results);

		alpha = FormulaUtils.subtractFrom(beta, 90.0);
		FormulaUtils.appendStep(formatter, alpha, FormulaUtils.formulaBuilder("\\alpha=90-\\beta="), results);

		area = FormulaUtils.multiplyDivide(sideB, sideA, 2.0);
		FormulaUtils.appendStep(formatter, area, FormulaUtils.formulaBuilder("A=\\frac{a\\cdot b}{2}="), results);

		perimeter = FormulaUtils.add(hypotenuse, sideA + sideB);
		FormulaUtils.appendStep(formatter, perimeter, FormulaUtils.formulaBuilder("U=a+b+c="), results);
	}

	/**
	 * Only A = c·h/2 is derived here, so c = 5 and h = 2.4 give A = 6. The other eight fields keep
	 * their parsed values, which calculate passes to showResult.
	 */
	public void solveFromHypAndHeight() {
		area = FormulaUtils.multiplyDivide(height, hypotenuse, 2.0);
		FormulaUtils.appendStep(formatter, area, FormulaUtils.formulaBuilder("A=\\frac{c\\cdot h}{2}="), results);
	}

	/**
	 * Only h = 2A/c is derived, so A = 6 and c = 5 give h = 12/5 = 2.4.
	 */
	public void solveFromAreaAndHyp() {
		height = FormulaUtils.quotient(hypotenuse, area * 2);
		FormulaUtils.appendStep(formatter, height, FormulaUtils.formulaBuilder("h=\\frac{2\\cdot A}{c}="), results);
	}

	/**
	 * Only c = 2A/h is derived, so A = 6 and h = 2.4 give c = 12/2.4 = 5.
	 */
	public void solveFromAreaAndHeight() {
		hypotenuse = FormulaUtils.quotient(height, area * 2);
		FormulaUtils.appendStep(formatter, hypotenuse, FormulaUtils.formulaBuilder("c=\\frac{2\\cdot A}{h}="), results);
	}

	/**
	 * alpha comes from sin(alpha) = h/b. asinDegrees receives b, then h, so b = 4 and h = 2.4 give
	 * asin(0.6) ≈ 36.87°.
	 */
	public void solveFromHeightAndLegB() {
		alpha = FormulaUtils.asinDegrees(sideB, height, converter);
		FormulaUtils.appendStep(formatter, alpha, FormulaUtils.formulaBuilder("\\alpha=\\sin^{-1}\\left(\\frac{h}{b}\\right)="), results);

		beta = FormulaUtils.subtractFrom(alpha, 90.0);
		FormulaUtils.appendStep(formatter, beta, FormulaUtils.formulaBuilder("\\beta=90-\\alpha="), results);

		// This step reads alpha from the first step, so the order of the two cannot be swapped. c
		// = b / cos(alpha) = 4/0.8 = 5.
		hypotenuse = sideB / Math.cos(converter.toRadians(alpha));
		FormulaUtils.appendStep(formatter, hypotenuse, FormulaUtils.formulaBuilder("c=\\frac{b}{\\cos(\\alpha)}="), results);

		sideA = FormulaUtils.sqrtDifference(sideB, 2.0, Math.pow(hypotenuse, 2));
		FormulaUtils.appendStep(formatter, sideA, FormulaUtils.formulaBuilder("a=\\sqrt{c^2-b^2}="), results);

		// q comes from the height triangle a² = q² + h²: √(9 − 5.76) = 1.8. Then p = c − q = 3.2
		// uses c = p + q.
		segmentQ = FormulaUtils.sqrtDifference(height, 2.0, Math.pow(sideA, 2));
		FormulaUtils.appendStep(formatter, segmentQ, FormulaUtils.formulaBuilder("q=\\sqrt{a^2-h^2}="), results);

		segmentP = FormulaUtils.subtractFrom(segmentQ, hypotenuse);
		FormulaUtils.appendStep(formatter, segmentP, FormulaUtils.formulaBuilder("p=c-q="), results);

		area = FormulaUtils.multiplyDivide(sideB, sideA, 2.0);
		FormulaUtils.appendStep(formatter, area, FormulaUtils.formulaBuilder("A=\\frac{a\\cdot b}{2}="), results);

		perimeter = FormulaUtils.add(hypotenuse, sideA + sideB);
		FormulaUtils.appendStep(formatter, perimeter, FormulaUtils.formulaBuilder("U=a+b+c="), results);
	}

	/**
	 * b = h / sin(alpha), because sin(alpha) = h/b: h = 2.4 and alpha ≈ 36.87° give b = 2.4/0.6 =
	 * 4. Then c = b / cos(alpha) = 5.
	 */
	public void solveFromHeightAndAlpha() {
		sideB = height / Math.sin(converter.toRadians(alpha));
		FormulaUtils.appendStep(formatter, sideB, FormulaUtils.formulaBuilder("b=\\frac{h}{\\sin(\\alpha)}="), results);

		hypotenuse = sideB / Math.cos(converter.toRadians(alpha));
		FormulaUtils.appendStep(formatter, hypotenuse, FormulaUtils.formulaBuilder("c=\\frac{b}{\\cos(\\alpha)}="), results);

		beta = FormulaUtils.subtractFrom(alpha, 90.0);
		FormulaUtils.appendStep(formatter, beta, FormulaUtils.formulaBuilder("\\beta=90-\\alpha="), results);

		// a is built from the c and b derived above, so it carries any rounding those two steps
		// introduced.
		sideA = FormulaUtils.sqrtDifference(sideB, 2.0, Math.pow(hypotenuse, 2));
		FormulaUtils.appendStep(formatter, sideA, FormulaUtils.formulaBuilder("a=\\sqrt{c^2-b^2}="), results);

		// q = √(a² − h²) and p = c − q, as in solveFromHeightAndLegB: q = 1.8 and p = 3.2.
		segmentQ = FormulaUtils.sqrtDifference(height, 2.0, Math.pow(sideA, 2));
		FormulaUtils.appendStep(formatter, segmentQ, FormulaUtils.formulaBuilder("q=\\sqrt{a^2-h^2}="), results);

		segmentP = FormulaUtils.subtractFrom(segmentQ, hypotenuse);
		FormulaUtils.appendStep(formatter, segmentP, FormulaUtils.formulaBuilder("p=c-q="), results);

		area = FormulaUtils.multiplyDivide(sideB, sideA, 2.0);
		FormulaUtils.appendStep(formatter, area, FormulaUtils.formulaBuilder("A=\\frac{a\\cdot b}{2}="), results);

		perimeter = FormulaUtils.add(hypotenuse, sideA + sideB);
		FormulaUtils.appendStep(formatter, perimeter, FormulaUtils.formulaBuilder("U=a+b+c="), results);
	}

	/**
	 * b = p / cos(alpha), because cos(alpha) = p/b: p = 3.2 and alpha ≈ 36.87° give b = 3.2/0.8 =
	 * 4.
	 */
	public void solveFromSegmentPAndAlpha() {
		sideB = segmentP / Math.cos(converter.toRadians(alpha));
		FormulaUtils.appendStep(formatter, sideB, FormulaUtils.formulaBuilder("b=\\frac{p}{\\cos(\\alpha)}="), results);

		// beta is set before c because c = b / sin(beta) reads it. No step of its own is appended
		// for beta, so beta shows up only through showResult.
		beta = FormulaUtils.subtractFrom(alpha, 90.0);
		hypotenuse = sideB / Math.sin(converter.toRadians(beta));
		FormulaUtils.appendStep(formatter, hypotenuse, FormulaUtils.formulaBuilder("c=\\frac{b}{\\sin(\\beta)}="), results);

		sideA = FormulaUtils.sqrtDifference(sideB, 2.0, Math.pow(hypotenuse, 2));
		FormulaUtils.appendStep(formatter, sideA, FormulaUtils.formulaBuilder("a=\\sqrt{c^2-b^2}="), results);

		// q = a²/c comes from the leg relation, and h = √(p·q) then needs both segments.
		segmentQ = FormulaUtils.quotient(hypotenuse, Math.pow(sideA, 2));
		FormulaUtils.appendStep(formatter, segmentQ, FormulaUtils.formulaBuilder("q=\\frac{a^2}{c}="), results);

		height = FormulaUtils.sqrtProduct(segmentQ, segmentP);
		FormulaUtils.appendStep(formatter, height, FormulaUtils.formulaBuilder("h=\\sqrt{p\\cdot q}="), results);

		perimeter = FormulaUtils.add(hypotenuse, sideA + sideB);
		FormulaUtils.appendStep(formatter, perimeter, FormulaUtils.formulaBuilder("U=a+b+c="), results);

		area = FormulaUtils.multiplyDivide(sideB, sideA, 2.0);
		FormulaUtils.appendStep(formatter, area, FormulaUtils.formulaBuilder("A=\\frac{a\\cdot b}{2}="), results);
	}

	/**
	 * a² = c·q with q = c − p gives c² − p·c − a² = 0. c is the positive root, (p + √(p² +
	 * 4a²))/2. With a = 3 and p = 3.2: √(10.24 + 36) = 6.8, so c = (3.2 + 6.8)/2 = 5. The other
	 * root is negative and is not used.
	 */
	public void solveFromLegAAndSegmentP() {
		hypotenuse = (segmentP + Math.sqrt(Math.pow(segmentP, 2) + 4 * Math.pow(sideA, 2))) / 2;
		FormulaUtils.appendStep(formatter, hypotenuse, FormulaUtils.formulaBuilder("c=\\frac{p+\\sqrt{p^2+4a^2}}{2}="), results);

		// With c = 5 and a = 3, b = 4. Then q = 9/5 = 1.8 and h = √(3.2 · 1.8) = 2.4 follow.
		sideB = FormulaUtils.sqrtDifference(sideA, 2.0, Math.pow(hypotenuse, 2));
		FormulaUtils.appendStep(formatter, sideB, FormulaUtils.formulaBuilder("b=\\sqrt{c^2-a^2}="), results);

		segmentQ = FormulaUtils.quotient(hypotenuse, Math.pow(sideA, 2));
		FormulaUtils.appendStep(formatter, segmentQ, FormulaUtils.formulaBuilder("q=\\frac{a^2}{c}="), results);

		height = FormulaUtils.sqrtProduct(segmentQ, segmentP);
		FormulaUtils.appendStep(formatter, height, FormulaUtils.formulaBuilder("h=p\\cdot q="), results);

		perimeter = FormulaUtils.add(hypotenuse, sideA + sideB);
		FormulaUtils.appendStep(formatter, perimeter, FormulaUtils.formulaBuilder("U=a+b+c="), results);

		alpha = FormulaUtils.asinDegrees(hypotenuse, sideA, converter);
		FormulaUtils.appendStep(formatter, alpha, FormulaUtils.formulaBuilder("\\alpha=\\sin^{-1}\\left(\\frac{a}{c}\\right)="), results);

		beta = FormulaUtils.asinDegrees(hypotenuse, sideB, converter);
		FormulaUtils.appendStep(formatter, beta, FormulaUtils.formulaBuilder("\\beta=\\sin^{-1}\\left(\\frac{b}{c}\\right)="), results);

		area = FormulaUtils.multiplyDivide(sideB, sideA, 2.0);
		FormulaUtils.appendStep(formatter, area, FormulaUtils.formulaBuilder("A=\\frac{a\\cdot b}{2}="), results);
	}

	/**
	 * b² = c·p with p = c − q gives c² − q·c − b² = 0, whose positive root is (q + √(q² + 4b²))/2.
	 * With b = 4 and q = 1.8: √(3.24 + 64) = 8.2, so c = (1.8 + 8.2)/2 = 5.
	 */
	public void solveFromLegBAndSegmentQ() {
		hypotenuse = (segmentQ + Math.sqrt(Math.pow(segmentQ, 2) + 4 * Math.pow(sideB, 2))) / 2;
		FormulaUtils.appendStep(formatter, hypotenuse, FormulaUtils.formulaBuilder("c=\\frac{q+\\sqrt{q^2+4b^2}}{2}="), results);

		sideA = FormulaUtils.sqrtDifference(sideB, 2.0, Math.pow(hypotenuse, 2));
		FormulaUtils.appendStep(formatter, sideA, FormulaUtils.formulaBuilder("a=\\sqrt{c^2-b^2}="), results);

		segmentP = FormulaUtils.quotient(hypotenuse, Math.pow(sideB, 2));
		FormulaUtils.appendStep(formatter, segmentP, FormulaUtils.formulaBuilder("p=\\frac{b^2}{c}="), results);

		height = FormulaUtils.sqrtProduct(segmentQ, segmentP);
		FormulaUtils.appendStep(formatter, height, FormulaUtils.formulaBuilder("h=p\\cdot q="), results);

		perimeter = FormulaUtils.add(hypotenuse, sideA + sideB);
		FormulaUtils.appendStep(formatter, perimeter, FormulaUtils.formulaBuilder("U=a+b+c="), results);

		alpha = FormulaUtils.asinDegrees(hypotenuse, sideA, converter);
		FormulaUtils.appendStep(formatter, alpha, FormulaUtils.formulaBuilder("\\alpha=\\sin^{-1}\\left(\\frac{a}{c}\\right)="), results);

		beta = FormulaUtils.asinDegrees(hypotenuse, sideB, converter);
		FormulaUtils.appendStep(formatter, beta, FormulaUtils.formulaBuilder("\\beta=\\sin^{-1}\\left(\\frac{b}{c}\\right)="), results);

		area = FormulaUtils.multiplyDivide(sideB, sideA, 2.0);
		FormulaUtils.appendStep(formatter, area, FormulaUtils.formulaBuilder("A=\\frac{a\\cdot b}{2}="), results);
	}

	/**
	 * beta comes from sin(beta) = h/a. asinDegrees receives a, then h, so a = 3 and h = 2.4 give
	 * asin(0.8) ≈ 53.13°.
	 */
	public void solveFromHeightAndLegA() {
		beta = FormulaUtils.asinDegrees(sideA, height, converter);
		FormulaUtils.appendStep(formatter, beta, FormulaUtils.formulaBuilder("\\beta=\\sin^{-1}\\left(\\frac{h}{a}\\right)="), results);

		// b = a·tan(beta), because tan(beta) = b/a: 3 · 4/3 = 4. beta goes through
		// converter.toRadians first because Math.tan expects radians.
		sideB = FormulaUtils.multiply(sideA, Math.tan(converter.toRadians(beta)));
		FormulaUtils.appendStep(formatter, sideB, FormulaUtils.formulaBuilder("b=\\tan(\\beta)\\cdot a="), results);

		hypotenuse = FormulaUtils.sqrtOfSquaresSum(sideB, 2.0, Math.pow(sideA, 2));
		FormulaUtils.appendStep(formatter, hypotenuse, FormulaUtils.formulaBuilder("c=\\sqrt{a^2+b^2}="), results);

		alpha = FormulaUtils.subtractFrom(beta, 90.0);
		FormulaUtils.appendStep(formatter, alpha, FormulaUtils.formulaBuilder("\\alpha=90-\\beta="), results);

		// q and p come from the leg relations using the c just derived: 9/5 = 1.8 and 16/5 = 3.2.
		segmentQ = FormulaUtils.quotient(hypotenuse, Math.pow(sideA, 2));
		FormulaUtils.appendStep(formatter, segmentQ, FormulaUtils.formulaBuilder("q=\\frac{a^2}{c}="), results);

		segmentP = FormulaUtils.quotient(hypotenuse, Math.pow(sideB, 2));
		FormulaUtils.appendStep(formatter, segmentP, FormulaUtils.formulaBuilder("p=\\frac{b^2}{c}="), results);

		perimeter = FormulaUtils.add(hypotenuse, sideA + sideB);
		FormulaUtils.appendStep(formatter, perimeter, FormulaUtils.formulaBuilder("U=a+b+c="), results);

		area = FormulaUtils.multiplyDivide(sideB, sideA, 2.0);
		FormulaUtils.appendStep(formatter, area, FormulaUtils.formulaBuilder("A=\\frac{a\\cdot b}{2}="), results);
	}

	/**
	 * a = h / sin(beta), because sin(beta) = h/a: h = 2.4 and beta ≈ 53.13° give a = 2.4/0.8 = 3.
	 */
	public void solveFromHeightAndBeta() {
		sideA = height / Math.sin(converter.toRadians(beta));
		FormulaUtils.appendStep(formatter, sideA, FormulaUtils.formulaBuilder("a=\\frac{h}{\\sin(\\beta)}="), results);

		// q = a·cos(beta), because cos(beta) = q/a: 3 · 0.6 = 1.8. Then p = h²/q = 5.76/1.8 = 3.2.
		segmentQ = FormulaUtils.multiply(sideA, Math.cos(converter.toRadians(beta)));
		FormulaUtils.appendStep(formatter, segmentQ, FormulaUtils.formulaBuilder("q=\\cos(\\beta)\\cdot a="), results);

		segmentP = FormulaUtils.quotient(segmentQ, Math.pow(height, 2));
		FormulaUtils.appendStep(formatter, segmentP, FormulaUtils.formulaBuilder("p=\\frac{h^2}{q}="), results);

		alpha = FormulaUtils.subtractFrom(beta, 90.0);
		FormulaUtils.appendStep(formatter, alpha, FormulaUtils.formulaBuilder("\\alpha=90-\\beta="), results);

		// alpha is derived just above because this step reads it: b = h / sin(alpha) = 2.4/0.6 =
		// 4. c = √(9 + 16) = 5 follows.
		sideB = height / Math.sin(converter.toRadians(alpha));
		FormulaUtils.appendStep(formatter, sideB, FormulaUtils.formulaBuilder("b=\\frac{h}{\\sin(\\alpha)}="), results);

		hypotenuse = FormulaUtils.sqrtOfSquaresSum(sideB, 2.0, Math.pow(sideA, 2));
		FormulaUtils.appendStep(formatter, hypotenuse, FormulaUtils.formulaBuilder("c=\\sqrt{a^2+b^2}="), results);

		perimeter = FormulaUtils.add(hypotenuse, sideA + sideB);
		FormulaUtils.appendStep(formatter, perimeter, FormulaUtils.formulaBuilder("U=a+b+c="), results);

		area = FormulaUtils.multiplyDivide(sideB, sideA, 2.0);
		FormulaUtils.appendStep(formatter, area, FormulaUtils.formulaBuilder("A=\\frac{a\\cdot b}{2}="), results);
	}

	/**
	 * a = q / cos(beta), because cos(beta) = q/a: q = 1.8 and beta ≈ 53.13° give a = 1.8/0.6 = 3.
	 */
	public void solveFromBetaAndSegmentQ() {
		sideA = segmentQ / Math.cos(converter.toRadians(beta));
		FormulaUtils.appendStep(formatter, sideA, FormulaUtils.formulaBuilder("a=\\frac{q}{\\cos(\\beta)}="), results);

		alpha = FormulaUtils.subtractFrom(beta, 90.0);
		FormulaUtils.appendStep(formatter, alpha, FormulaUtils.formulaBuilder("\\alpha=90-\\beta="), results);

		// c = a²/q comes from the leg relation a² = c·q: 9/1.8 = 5. Then b = 4, p = 3.2 and h =
		// 2.4 follow in that order.
		hypotenuse = FormulaUtils.quotient(segmentQ, Math.pow(sideA, 2));
		FormulaUtils.appendStep(formatter, hypotenuse, FormulaUtils.formulaBuilder("c=\\frac{a^2}{q}="), results);

		sideB = FormulaUtils.sqrtDifference(sideA, 2.0, Math.pow(hypotenuse, 2));
		FormulaUtils.appendStep(formatter, sideB, FormulaUtils.formulaBuilder("b=\\sqrt{c^2-a^2}="), results);

		segmentP = FormulaUtils.quotient(hypotenuse, Math.pow(sideB, 2));
		FormulaUtils.appendStep(formatter, segmentP, FormulaUtils.formulaBuilder("p=\\frac{b^2}{c}="), results);

		height = FormulaUtils.sqrtProduct(segmentQ, segmentP);
		FormulaUtils.appendStep(formatter, height, FormulaUtils.formulaBuilder("h=\\sqrt{p\\cdot q}="), results);

		perimeter = FormulaUtils.add(hypotenuse, sideA + sideB);
		FormulaUtils.appendStep(formatter, perimeter, FormulaUtils.formulaBuilder("U=a+b+c="), results);

		area = FormulaUtils.multiplyDivide(sideB, sideA, 2.0);
		FormulaUtils.appendStep(formatter, area, FormulaUtils.formulaBuilder("A=\\frac{a\\cdot b}{2}="), results);
	}

	/**
	 * c = a²/q comes from a² = c·q, so a = 3 and q = 1.8 give c = 5 and then b = 4.
	 */
	public void solveFromSideAAndSegmentQ() {
		hypotenuse = FormulaUtils.quotient(segmentQ, Math.pow(sideA, 2));
		FormulaUtils.appendStep(formatter, hypotenuse, FormulaUtils.formulaBuilder("c=\\frac{a^2}{q}="), results);

		sideB = FormulaUtils.sqrtDifference(sideA, 2.0, Math.pow(hypotenuse, 2));
		FormulaUtils.appendStep(formatter, sideB, FormulaUtils.formulaBuilder("b=\\sqrt{c^2-a^2}="), results);

		// beta is the inverse cosine of q/a, computed with Math.acos in radians and turned back
		// through converter.toDegrees: acos(0.6) ≈ 53.13°. The division is plain Java double
		// arithmetic, so a zero a gives an infinite or NaN ratio rather than an exception.
		beta = converter.toDegrees(Math.acos(segmentQ / sideA));
		FormulaUtils.appendStep(formatter, beta, FormulaUtils.formulaBuilder("\\beta=\\cos\\left(\\frac{q}{a}\\right)="), results);

		alpha = FormulaUtils.subtractFrom(beta, 90.0);
		FormulaUtils.appendStep(formatter, alpha, FormulaUtils.formulaBuilder("\\alpha=90-\\beta="), results);

		// p = c − q = 5 − 1.8 = 3.2. h = √(p·q) = 2.4 needs this p, so the step must stay before
		// h.
		segmentP = FormulaUtils.subtractFrom(segmentQ, hypotenuse);
		FormulaUtils.appendStep(formatter, segmentP, FormulaUtils.formulaBuilder("p=c-q="), results);

		height = FormulaUtils.sqrtProduct(segmentQ, segmentP);
		FormulaUtils.appendStep(formatter, height, FormulaUtils.formulaBuilder("h=\\sqrt{p\\cdot q}="), results);

		perimeter = FormulaUtils.add(hypotenuse, sideA + sideB);
		FormulaUtils.appendStep(formatter, perimeter, FormulaUtils.formulaBuilder("U=a+b+c="), results);

		area = FormulaUtils.multiplyDivide(sideB, sideA, 2.0);
		FormulaUtils.appendStep(formatter, area, FormulaUtils.formulaBuilder("A=\\frac{a\\cdot b}{2}="), results);
	}
}
