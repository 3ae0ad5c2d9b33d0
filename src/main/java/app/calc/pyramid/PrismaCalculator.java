/*
 * Works out the six quantities of a prism from whichever of them the user entered: base area G,
 * perimeter u, height h, lateral area M, surface area O and volume V. They are linked by M = u·h,
 * O = 2G + M and V = G·h, which the constructor also registers as display formulas. calculate()
 * reads the six inputs into the Double fields, using null for an unknown, and picks the first
 * branch whose required set of known fields matches. That branch derives the missing values in
 * dependency order and records each step through FormulaUtils.appendStep into results. Finally
 * every field, known or derived, is written back to its slot with showResult.
 */
package app.calc.pyramid;

import android.content.Context;
import android.widget.EditText;

import com.quateto.geometrie_rechner.R;

import app.geometry.ShapeCalculator;
import app.util.text.formula.FormulaUtils;

/**
 * Each public helper below reads some fields and overwrites one or more others. Helpers that unbox
 * a Double (the double locals, the plain arithmetic, the doubleValue calls) throw
 * NullPointerException if a field they read is still null. Only call them after calculate() has
 * confirmed those inputs are present.
 */
public class PrismaCalculator extends ShapeCalculator {
    /**
     * Field values are null while unknown; calculate() relies on these null checks to choose a
     * branch. Index order 0 to 5 (G, u, h, M, O, V) is shared by inputs, hints and showResult.
     */
    public Double baseArea;
    public Double perimeter;
    public Double height;
    public Double lateralArea;
    public Double surfaceArea;
    public Double volume;

    public PrismaCalculator(Context ctx) {
        super(ctx);
        // Six fields, one per quantity, in the same order as the hints added below.
        fieldCount = 6;
        label = "Prisma";
        imageResource = R.drawable.ic_prisma;
        hints.add("G");
        hints.add("u");
        hints.add("h");
        hints.add("M");
        hints.add("O");
        hints.add("V");
        // Runs after fieldCount and all six hints are set. Keep that order if a quantity is added.
        createInputFields();
        // These three pairs are the only relations every helper and branch uses; any other formula
        // in the class is one of them rearranged.
        FormulaUtils.addPair("Mantelfläche", "$$M=u\\cdot h$$", pairs);
        FormulaUtils.addPair("Oberfläche", "$$O=2\\cdot G+M$$", pairs);
        FormulaUtils.addPair("Volumen", "$$V=G\\cdot h$$", pairs);
    }

    /**
     * Berechnung der Oberfläche aus Grundfläche und Mantelfläche
     */
    public void calculateSurfaceArea() {
        // Rearranges nothing: O = 2G + M directly. Example: G = 12, M = 70 gives 24 + 70 = 94.
        double twiceBase = this.baseArea * 2.0;
        this.surfaceArea = FormulaUtils.sum(this.lateralArea, twiceBase);
        // Every step follows the same pattern. startBuilder takes the LaTeX left-hand side ending
        // in "=", and appendStep formats the new value with formatter and adds the line to
        // results, so step lines appear in call order.
        FormulaUtils.appendStep(this.formatter, this.surfaceArea, FormulaUtils.startBuilder("O=2G+M="), this.results);
    }

    /**
     * Berechnung des Umfangs von Mantelfläche und Höhe
     */
    public void calculatePerimeter() {
        // Every quotient call in this class passes the divisor first and the dividend second,
        // matching its label. Here (h, M) gives u = M/h, e.g. M = 70, h = 5 gives 14. Keep this
        // argument order when adding cases.
        double m = this.lateralArea;
        this.perimeter = FormulaUtils.quotient(this.height, m);
        FormulaUtils.appendStep(this.formatter, this.perimeter, FormulaUtils.startBuilder("u=\\frac{M}{h}="), this.results);
    }

    /**
     * Berechnung der Höhe anhand Mantelfläche und Umfang
     */
    public void calculateHeightFromLateralPerimeter() {
        double m = this.lateralArea;
        // Uses the same divisor-first order as elsewhere: (u, M) gives h = M/u. Example: 70 / 14 =
        // 5.
        this.height = FormulaUtils.quotient(this.perimeter, m);
        FormulaUtils.appendStep(this.formatter, this.height, FormulaUtils.startBuilder("h=\\frac{M}{u}="), this.results);
    }

    /**
     * Berechnung der Mantelfläche anhand Oberfläche und Grundfläche
     */
    public void calculateLateralAreaFromSurface() {
        // Plain arithmetic, not a FormulaUtils call, so a null surfaceArea or baseArea throws
        // here. If O is less than 2G the result is negative and is still stored and shown.
        // Example: O = 94, G = 12 gives 70.
        this.lateralArea = this.surfaceArea - 2.0 * this.baseArea;
        FormulaUtils.appendStep(this.formatter, this.lateralArea, FormulaUtils.startBuilder("M=O-2G="), this.results);
    }

    /**
     * Berechnung der Grundfläche mithilfe Oberfläche und Mantelfläche
     */
    public void calculateBaseFromSurfaceLateral() {
        // Inverse of O = 2G + M. Example: (94 − 70) / 2 = 12.
        this.baseArea = (this.surfaceArea - this.lateralArea) / 2.0;
        FormulaUtils.appendStep(this.formatter, this.baseArea, FormulaUtils.startBuilder("G=\\frac{O-M}{2}="), this.results);
    }

    /**
     * Berechnung des Volumens mithilfe der Grundfläche und Höhe
     */
    public void calculateVolumeFromBaseHeight() {
        double h = this.height;
        // Example: G = 12, h = 5 gives V = 60.
        this.volume = FormulaUtils.product(h, this.baseArea);
        FormulaUtils.appendStep(this.formatter, this.volume, FormulaUtils.startBuilder("V=G\\cdot h="), this.results);
    }

    /**
     * Berechnung von Oberfläche, Höhe und Volumen aus Grundfläche,
     * Mantelfläche und Umfang
     */
    public void calculateFromBaseLateralPerimeter() {
        // Computes O first because it needs only the given G and M. The height step then has to
        // come before the volume step, since V = G·h reads the height set just before it.
        double twiceBase = this.baseArea * 2.0;
        this.surfaceArea = FormulaUtils.sum(this.lateralArea, twiceBase);
        FormulaUtils.appendStep(this.formatter, this.surfaceArea, FormulaUtils.startBuilder("O=2G+M="), this.results);
        double m = this.lateralArea;
        // h = M/u; the volume step on the next lines depends on this assignment.
        this.height = FormulaUtils.quotient(this.perimeter, m);
        FormulaUtils.appendStep(this.formatter, this.height, FormulaUtils.startBuilder("h=\\frac{M}{u}="), this.results);
        double g = this.baseArea;
        this.volume = FormulaUtils.product(this.height, g);
        FormulaUtils.appendStep(this.formatter, this.volume, FormulaUtils.startBuilder("V=G\\cdot h="), this.results);
    }

    /**
     * Berechnung von Grundfläche, Volumen und Umfang aus Höhe,
     * Oberfläche und Mantelfläche
     */
    public void calculateFromSurfaceLateralHeight() {
        // G must come first: both the volume and this branch's later steps read the baseArea just
        // written. Example: O = 94, M = 70 gives G = 12, then V = 12·5 = 60 and u = 70/5 = 14.
        this.baseArea = (this.surfaceArea - this.lateralArea) / 2.0;
        FormulaUtils.appendStep(this.formatter, this.baseArea, FormulaUtils.startBuilder("G=\\frac{O-M}{2}="), this.results);
        double g = this.baseArea;
        this.volume = FormulaUtils.product(this.height, g);
        FormulaUtils.appendStep(this.formatter, this.volume, FormulaUtils.startBuilder("V=G\\cdot h="), this.results);
        double m = this.lateralArea;
        // u = M/h using the given height. It does not depend on G, so it could sit anywhere after
        // the inputs are known.
        this.perimeter = FormulaUtils.quotient(this.height, m);
        FormulaUtils.appendStep(this.formatter, this.perimeter, FormulaUtils.startBuilder("u=\\frac{M}{h}="), this.results);
    }

    /**
     * Berechnung von Mantelfläche, Grundfläche und Volumen aus Höhe,
     * Oberfläche und Umfang
     */
    public void calculateFromHeightPerimeterLateral() {
        // Uses the given height and perimeter despite the method name; surfaceArea must also be
        // set, since the next step subtracts M from it.
        this.lateralArea = FormulaUtils.product(this.height, this.perimeter);
        FormulaUtils.appendStep(this.formatter, this.lateralArea, FormulaUtils.startBuilder("M=u\\cdot h="), this.results);
        // G = (O − M)/2 relies on the M just computed. Example: h = 5, u = 14, O = 94 gives M =
        // 70, G = 12, V = 60.
        this.baseArea = (this.surfaceArea - this.lateralArea) / 2.0;
        FormulaUtils.appendStep(this.formatter, this.baseArea, FormulaUtils.startBuilder("G=\\frac{O-M}{2}="), this.results);
        double g = this.baseArea;
        this.volume = FormulaUtils.product(this.height, g);
        FormulaUtils.appendStep(this.formatter, this.volume, FormulaUtils.startBuilder("V=G\\cdot h="), this.results);
    }

    /**
     * Berechnung von Grundfläche, Höhe und Volumen aus Oberfläche,
     * Mantelfläche und Umfang
     */
    public void calculateFromSurfaceLateralPerimeter() {
        // Needs O, M and u. G comes from O and M, h from M and u, and V = G·h then combines both
        // results.
        this.baseArea = (this.surfaceArea - this.lateralArea) / 2.0;
        FormulaUtils.appendStep(this.formatter, this.baseArea, FormulaUtils.startBuilder("G=\\frac{O-M}{2}="), this.results);
        double m = this.lateralArea;
        this.height = FormulaUtils.quotient(this.perimeter, m);
        FormulaUtils.appendStep(this.formatter, this.height, FormulaUtils.startBuilder("h=\\frac{M}{u}="), this.results);
        double g = this.baseArea;
        this.volume = FormulaUtils.product(this.height, g);
        FormulaUtils.appendStep(this.formatter, this.volume, FormulaUtils.startBuilder("V=G\\cdot h="), this.results);
    }

    /**
     * Berechnung von Mantelfläche von Umfang und Höhe
     */
    public void calculateLateralAreaFromPerimeter() {
        double h = this.height;
        // Example: h = 5, u = 14 gives M = 70.
        this.lateralArea = FormulaUtils.product(h, this.perimeter);
        FormulaUtils.appendStep(this.formatter, this.lateralArea, FormulaUtils.startBuilder("M=u\\cdot h="), this.results);
    }

    /**
     * Berechnung von Höhe aus Volumen und Grundfläche
     */
    public void calculateHeightFromVolume() {
        double v = this.volume;
        // h = V/G with G as divisor. A zero baseArea is passed straight through; no guard is done
        // here.
        this.height = FormulaUtils.quotient(this.baseArea, v);
        FormulaUtils.appendStep(this.formatter, this.height, FormulaUtils.startBuilder("h=\\frac{V}{G}="), this.results);
    }

    /**
     * Berechung von Grundfläche aus Volumen und Höhe
     */
    public void calculateBaseFromVolume() {
        double v = this.volume;
        // G = V/h. Example: V = 60, h = 5 gives 12.
        this.baseArea = FormulaUtils.quotient(this.height, v);
        FormulaUtils.appendStep(this.formatter, this.baseArea, FormulaUtils.startBuilder("G=\\frac{V}{h}="), this.results);
    }

    @Override
    public void calculate() {
        // Fields are reassigned from the inputs on every call, so values derived in an earlier run
        // never leak into this one.
        this.baseArea = parseValue(this.inputs.get(0));
        this.perimeter = parseValue(this.inputs.get(1));
        this.height = parseValue(this.inputs.get(2));
        this.lateralArea = parseValue(this.inputs.get(3));
        this.surfaceArea = parseValue(this.inputs.get(4));
        this.volume = parseValue(this.inputs.get(5));
        // Branches are tried top to bottom, so the first one that matches wins. Each branch needs
        // its listed fields to be non-null and hasOtherInput to be false for the EditTexts it
        // names. The three-value branches come before the two-value ones, so a fuller entry is
        // used before a partial one. Example: V = 60, G = 12, O = 94 gives h = 5, M = 94 − 24 = 70
        // and u = 70/5 = 14.
        if (this.volume != null && this.baseArea != null && this.surfaceArea != null && !hasOtherInput(new EditText[] { this.inputs.get(5), this.inputs.get(0), this.inputs.get(4) })) {
            double v = this.volume.doubleValue();
            // Height is derived first because both the perimeter step (u = M/h) in this branch
            // depends on it.
            this.height = FormulaUtils.quotient(this.baseArea, v);
            FormulaUtils.appendStep(this.formatter, this.height, FormulaUtils.startBuilder("h=\\frac{V}{G}="), this.results);
            this.lateralArea = this.surfaceArea - 2.0 * this.baseArea;
            FormulaUtils.appendStep(this.formatter, this.lateralArea, FormulaUtils.startBuilder("M=O-2G="), this.results);
            double m = this.lateralArea;
            this.perimeter = FormulaUtils.quotient(this.height, m);
            FormulaUtils.appendStep(this.formatter, this.perimeter, FormulaUtils.startBuilder("u=\\frac{M}{h}="), this.results);
        } else if (this.volume != null && this.baseArea != null && this.lateralArea != null && !hasOtherInput(new EditText[] {
                this.inputs.get(5),
                this.inputs.get(0),
                this.inputs.get(3)
        })) {
            // V, G, M known: h = V/G, then O = 2G + M, then u = M/h with the new height.
            double v = this.volume.doubleValue();
            this.height = FormulaUtils.quotient(this.baseArea, v);
            FormulaUtils.appendStep(this.formatter, this.height, FormulaUtils.startBuilder("h=\\frac{V}{G}="), this.results);
            double twiceBase = this.baseArea * 2.0;
            this.surfaceArea = FormulaUtils.sum(this.lateralArea, twiceBase);
            FormulaUtils.appendStep(this.formatter, this.surfaceArea, FormulaUtils.startBuilder("O=2G+M="), this.results);
            double m = this.lateralArea;
            this.perimeter = FormulaUtils.quotient(this.height, m);
            FormulaUtils.appendStep(this.formatter, this.perimeter, FormulaUtils.startBuilder("u=\\frac{M}{h}="), this.results);
        } else if (this.volume != null && this.baseArea != null && this.perimeter != null && !hasOtherInput(new EditText[] {
                this.inputs.get(5),
                this.inputs.get(0),
                this.inputs.get(1)
        })) {
            // V, G, u known: h = V/G must come before M = u·h, and O needs that M.
            double v = this.volume.doubleValue();
            this.height = FormulaUtils.quotient(this.baseArea, v);
            FormulaUtils.appendStep(this.formatter, this.height, FormulaUtils.startBuilder("h=\\frac{V}{G}="), this.results);
            double u = this.perimeter.doubleValue();
            this.lateralArea = FormulaUtils.product(this.height, u);
            FormulaUtils.appendStep(this.formatter, this.lateralArea, FormulaUtils.startBuilder("M=u\\cdot h="), this.results);
            double twiceBase = this.baseArea * 2.0;
            this.surfaceArea = FormulaUtils.sum(this.lateralArea, twiceBase);
            FormulaUtils.appendStep(this.formatter, this.surfaceArea, FormulaUtils.startBuilder("O=2G+M="), this.results);
        } else if (this.volume != null && this.height != null && this.surfaceArea != null && !hasOtherInput(new EditText[] {
                this.inputs.get(5),
                this.inputs.get(2),
                this.inputs.get(4)
        })) {
            // V, h, O known: G = V/h is needed by M = O − 2G, and u = M/h then uses that M.
            double v = this.volume.doubleValue();
            this.baseArea = FormulaUtils.quotient(this.height, v);
            FormulaUtils.appendStep(this.formatter, this.baseArea, FormulaUtils.startBuilder("G=\\frac{V}{h}="), this.results);
            this.lateralArea = this.surfaceArea - 2.0 * this.baseArea;
            FormulaUtils.appendStep(this.formatter, this.lateralArea, FormulaUtils.startBuilder("M=O-2G="), this.results);
            double m = this.lateralArea;
            this.perimeter = FormulaUtils.quotient(this.height, m);
            FormulaUtils.appendStep(this.formatter, this.perimeter, FormulaUtils.startBuilder("u=\\frac{M}{h}="), this.results);
        } else if (this.volume != null && this.height != null && this.lateralArea != null && !hasOtherInput(new EditText[] {
                this.inputs.get(5),
                this.inputs.get(2),
                this.inputs.get(3)
        })) {
            // V, h, M known: u and G each need only inputs, and O = 2G + M uses the G computed
            // just above it.
            double m = this.lateralArea;
            this.perimeter = FormulaUtils.quotient(this.height, m);
            FormulaUtils.appendStep(this.formatter, this.perimeter, FormulaUtils.startBuilder("u=\\frac{M}{h}="), this.results);
            double v = this.volume.doubleValue();
            this.baseArea = FormulaUtils.quotient(this.height, v);
            FormulaUtils.appendStep(this.formatter, this.baseArea, FormulaUtils.startBuilder("G=\\frac{V}{h}="), this.results);
            double twiceBase = this.baseArea * 2.0;
            this.surfaceArea = FormulaUtils.sum(this.lateralArea, twiceBase);
            FormulaUtils.appendStep(this.formatter, this.surfaceArea, FormulaUtils.startBuilder("O=2G+M="), this.results);
        } else if (this.volume != null && this.height != null && this.perimeter != null && !hasOtherInput(new EditText[] {
                this.inputs.get(5),
                this.inputs.get(2),
                this.inputs.get(1)
        })) {
            // V, h, u known: G = V/h and M = u·h are independent, and O combines them. Example:
            // 60, 5, 14 gives G = 12, M = 70, O = 94.
            double v = this.volume.doubleValue();
            this.baseArea = FormulaUtils.quotient(this.height, v);
            FormulaUtils.appendStep(this.formatter, this.baseArea, FormulaUtils.startBuilder("G=\\frac{V}{h}="), this.results);
            double u = this.perimeter.doubleValue();
            this.lateralArea = FormulaUtils.product(this.height, u);
            FormulaUtils.appendStep(this.formatter, this.lateralArea, FormulaUtils.startBuilder("M=u\\cdot h="), this.results);
            double twiceBase = this.baseArea * 2.0;
            this.surfaceArea = FormulaUtils.sum(this.lateralArea, twiceBase);
            FormulaUtils.appendStep(this.formatter, this.surfaceArea, FormulaUtils.startBuilder("O=2G+M="), this.results);
        } else if (this.volume != null && this.surfaceArea != null && this.lateralArea != null && !hasOtherInput(new EditText[] {
                this.inputs.get(5),
                this.inputs.get(4),
                this.inputs.get(3)
        })) {
            // V, O, M known: G from O and M, then h = V/G, then u = M/h. The local named g holds
            // the volume.
            this.baseArea = (this.surfaceArea - this.lateralArea) / 2.0;
            FormulaUtils.appendStep(this.formatter, this.baseArea, FormulaUtils.startBuilder("G=\\frac{O-M}{2}="), this.results);
            double g = this.volume.doubleValue();
            this.height = FormulaUtils.quotient(this.baseArea, g);
            FormulaUtils.appendStep(this.formatter, this.height, FormulaUtils.startBuilder("h=\\frac{V}{G}="), this.results);
            double m = this.lateralArea;
            this.perimeter = FormulaUtils.quotient(this.height, m);
            FormulaUtils.appendStep(this.formatter, this.perimeter, FormulaUtils.startBuilder("u=\\frac{M}{h}="), this.results);
        } else if (this.volume != null && this.lateralArea != null && this.perimeter != null && !hasOtherInput(new EditText[] {
                this.inputs.get(5),
                this.inputs.get(3),
                this.inputs.get(1)
        })) {
            // V, M, u known: h = M/u, then G = V/h, then O = 2G + M. The local named g holds the
            // volume.
            double m = this.lateralArea;
            this.height = FormulaUtils.quotient(this.perimeter, m);
            FormulaUtils.appendStep(this.formatter, this.height, FormulaUtils.startBuilder("h=\\frac{M}{u}="), this.results);
            double g = this.volume.doubleValue();
            this.baseArea = FormulaUtils.quotient(this.height, g);
            FormulaUtils.appendStep(this.formatter, this.baseArea, FormulaUtils.startBuilder("G=\\frac{V}{h}="), this.results);
            double twiceBase = this.baseArea * 2.0;
            this.surfaceArea = FormulaUtils.sum(this.lateralArea, twiceBase);
            FormulaUtils.appendStep(this.formatter, this.surfaceArea, FormulaUtils.startBuilder("O=2G+M="), this.results);
        } else if (this.baseArea != null && this.height != null && this.surfaceArea != null && !hasOtherInput(new EditText[] {
                this.inputs.get(0),
                this.inputs.get(2),
                this.inputs.get(4)
        })) {
            // G, h, O known: V = G·h, M = O − 2G, u = M/h.
            double g = this.baseArea;
            this.volume = FormulaUtils.product(this.height, g);
            FormulaUtils.appendStep(this.formatter, this.volume, FormulaUtils.startBuilder("V=G\\cdot h="), this.results);
            this.lateralArea = this.surfaceArea - 2.0 * this.baseArea;
            FormulaUtils.appendStep(this.formatter, this.lateralArea, FormulaUtils.startBuilder("M=O-2G="), this.results);
            double m = this.lateralArea;
            this.perimeter = FormulaUtils.quotient(this.height, m);
            FormulaUtils.appendStep(this.formatter, this.perimeter, FormulaUtils.startBuilder("u=\\frac{M}{h}="), this.results);
        } else if (this.baseArea != null && this.height != null && this.lateralArea != null && !hasOtherInput(new EditText[] {
                this.inputs.get(0),
                this.inputs.get(2),
                this.inputs.get(3)
        })) {
            // G, h, M known: all three results depend only on inputs, so their order here only
            // sets the order of the displayed steps.
            double g = this.baseArea;
            this.volume = FormulaUtils.product(this.height, g);
            FormulaUtils.appendStep(this.formatter, this.volume, FormulaUtils.startBuilder("V=G\\cdot h="), this.results);
            double twiceBase = this.baseArea * 2.0;
            this.surfaceArea = FormulaUtils.sum(this.lateralArea, twiceBase);
            FormulaUtils.appendStep(this.formatter, this.surfaceArea, FormulaUtils.startBuilder("O=2G+M="), this.results);
            double m = this.lateralArea;
            this.perimeter = FormulaUtils.quotient(this.height, m);
            FormulaUtils.appendStep(this.formatter, this.perimeter, FormulaUtils.startBuilder("u=\\frac{M}{h}="), this.results);
        } else if (this.baseArea != null && this.height != null && this.perimeter != null && !hasOtherInput(new EditText[] {
                this.inputs.get(0),
                this.inputs.get(2),
                this.inputs.get(1)
        })) {
            // G, h, u known. Example: M = 14·5 = 70, O = 24 + 70 = 94, V = 12·5 = 60.
            double u = this.perimeter.doubleValue();
            this.lateralArea = FormulaUtils.product(this.height, u);
            FormulaUtils.appendStep(this.formatter, this.lateralArea, FormulaUtils.startBuilder("M=u\\cdot h="), this.results);
            double twiceBase = this.baseArea * 2.0;
            this.surfaceArea = FormulaUtils.sum(this.lateralArea, twiceBase);
            FormulaUtils.appendStep(this.formatter, this.surfaceArea, FormulaUtils.startBuilder("O=2G+M="), this.results);
            double g = this.baseArea;
            this.volume = FormulaUtils.product(this.height, g);
            FormulaUtils.appendStep(this.formatter, this.volume, FormulaUtils.startBuilder("V=G\\cdot h="), this.results);
        } else if (this.baseArea != null && this.surfaceArea != null && this.perimeter != null && !hasOtherInput(new EditText[] {
                this.inputs.get(0),
                this.inputs.get(4),
                this.inputs.get(1)
        })) {
            // G, O, u known: M must come first, because the height is derived from it and the
            // volume from that height.
            this.lateralArea = this.surfaceArea - 2.0 * this.baseArea;
            FormulaUtils.appendStep(this.formatter, this.lateralArea, FormulaUtils.startBuilder("M=O-2G="), this.results);
            double m = this.lateralArea;
            this.height = FormulaUtils.quotient(this.perimeter, m);
            FormulaUtils.appendStep(this.formatter, this.height, FormulaUtils.startBuilder("h=\\frac{M}{u}="), this.results);
            double g = this.baseArea;
            this.volume = FormulaUtils.product(this.height, g);
            FormulaUtils.appendStep(this.formatter, this.volume, FormulaUtils.startBuilder("V=G\\cdot h="), this.results);
        } else if (this.baseArea != null && this.lateralArea != null && this.perimeter != null && !hasOtherInput(new EditText[] {
                this.inputs.get(0),
                this.inputs.get(3),
                this.inputs.get(1)
        })) {
            // The remaining three-value cases delegate to the public helpers above, which perform
            // the same ordered steps.
            this.calculateFromBaseLateralPerimeter();
        } else if (this.height != null && this.surfaceArea != null && this.lateralArea != null && !hasOtherInput(new EditText[] {
                this.inputs.get(2),
                this.inputs.get(4),
                this.inputs.get(3)
        })) {
            // h, O, M known: see calculateFromSurfaceLateralHeight for the order G, V, u.
            this.calculateFromSurfaceLateralHeight();
        } else if (this.height != null && this.surfaceArea != null && this.perimeter != null && !hasOtherInput(new EditText[] {
                this.inputs.get(2),
                this.inputs.get(4),
                this.inputs.get(1)
        })) {
            // h, O, u known: M = u·h first, then G = (O − M)/2, then V.
            this.calculateFromHeightPerimeterLateral();
        } else if (this.surfaceArea != null && this.lateralArea != null && this.perimeter != null && !hasOtherInput(new EditText[] {
                this.inputs.get(4),
                this.inputs.get(3),
                this.inputs.get(1)
        })) {
            // O, M, u known: G and h from the inputs, then V = G·h.
            this.calculateFromSurfaceLateralPerimeter();
        } else if (this.baseArea != null && this.height != null && !hasOtherInput(new EditText[] { this.inputs.get(0), this.inputs.get(2) })) {
            // From here on only one value is derived from two, and the other unknowns stay null.
            // Example: G = 12, h = 5 sets V = 60 while u, M and O remain empty.
            this.calculateVolumeFromBaseHeight();
        } else if (this.volume != null && this.height != null && !hasOtherInput(new EditText[] { this.inputs.get(5), this.inputs.get(2) })) {
            this.calculateBaseFromVolume();
        } else if (this.volume != null && this.baseArea != null && !hasOtherInput(new EditText[] { this.inputs.get(5), this.inputs.get(0) })) {
            this.calculateHeightFromVolume();
        } else if (this.baseArea != null && this.lateralArea != null && !hasOtherInput(new EditText[] { this.inputs.get(0), this.inputs.get(3) })) {
            // G and M give O. The next two branches solve the same relation O = 2G + M for M and
            // for G.
            this.calculateSurfaceArea();
        } else if (this.surfaceArea != null && this.baseArea != null && !hasOtherInput(new EditText[] { this.inputs.get(4), this.inputs.get(0) })) {
            this.calculateLateralAreaFromSurface();
        } else if (this.surfaceArea != null && this.lateralArea != null && !hasOtherInput(new EditText[] { this.inputs.get(4), this.inputs.get(3) })) {
            this.calculateBaseFromSurfaceLateral();
        } else if (this.perimeter != null && this.height != null && !hasOtherInput(new EditText[] { this.inputs.get(1), this.inputs.get(2) })) {
            // The last three branches cover M = u·h solved for M, h and u in turn.
            this.calculateLateralAreaFromPerimeter();
        } else if (this.lateralArea != null && this.perimeter != null && !hasOtherInput(new EditText[] { this.inputs.get(3), this.inputs.get(1) })) {
            this.calculateHeightFromLateralPerimeter();
        } else if (this.lateralArea != null && this.height != null && !hasOtherInput(new EditText[] { this.inputs.get(3), this.inputs.get(2) })) {
            this.calculatePerimeter();
        }
        // Writes back all six slots, including the values the user typed. If no branch matched,
        // the fields hold only the parsed inputs and any unknowns stay null.
        this.showResult(0, this.baseArea);
        this.showResult(1, this.perimeter);
        this.showResult(2, this.height);
        this.showResult(3, this.lateralArea);
        this.showResult(4, this.surfaceArea);
        this.showResult(5, this.volume);
    }
}
