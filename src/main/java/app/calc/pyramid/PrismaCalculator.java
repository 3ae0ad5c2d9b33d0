package app.calc.pyramid;

import android.content.Context;
import android.widget.EditText;

import com.quateto.geometrie_rechner.R;

import app.geometry.ShapeCalculator;
import app.util.text.formula.FormulaUtils;

import java.util.ArrayList;

public class PrismaCalculator extends ShapeCalculator {
    public Double baseArea;
    public Double perimeter;
    public Double height;
    public Double lateralArea;
    public Double surfaceArea;
    public Double volume;

    public PrismaCalculator(Context ctx) {
        super(ctx);
        fieldCount = 6;
        label = "Prisma";
        imageResource = R.drawable.ic_prisma;
        hints.add("G");
        hints.add("u");
        hints.add("h");
        hints.add("M");
        hints.add("O");
        hints.add("V");
        createInputFields();
        FormulaUtils.addPair("Mantelfläche", "$$M=u\\cdot h$$", pairs);
        FormulaUtils.addPair("Oberfläche", "$$O=2\\cdot G+M$$", pairs);
        FormulaUtils.addPair("Volumen", "$$V=G\\cdot h$$", pairs);
    }

    /**
     * Berechnung der Oberfläche aus Grundfläche und Mantelfläche
     */
    public void calculateSurfaceArea() {
        double twiceBase = this.baseArea * 2.0;
        this.surfaceArea = FormulaUtils.sum(this.lateralArea, twiceBase);
        ArrayList<String> steps = this.results;
        StringBuilder sb = FormulaUtils.startBuilder("O=2G+M=");
        FormulaUtils.appendStep(this.formatter, this.surfaceArea, sb, steps);
    }

    /**
     * Berechnung des Umfangs von Mantelfläche und Höhe
     */
    public void calculatePerimeter() {
        double m = this.lateralArea;
        this.perimeter = FormulaUtils.quotient(this.height, m);
        ArrayList<String> steps = this.results;
        StringBuilder sb = FormulaUtils.startBuilder("u=\\frac{M}{h}=");
        FormulaUtils.appendStep(this.formatter, this.perimeter, sb, steps);
    }

    /**
     * Berechnung der Höhe anhand Mantelfläche und Umfang
     */
    public void calculateHeightFromLateralPerimeter() {
        double m = this.lateralArea;
        this.height = FormulaUtils.quotient(this.perimeter, m);
        ArrayList<String> steps = this.results;
        StringBuilder sb = FormulaUtils.startBuilder("h=\\frac{M}{u}=");
        FormulaUtils.appendStep(this.formatter, this.height, sb, steps);
    }

    /**
     * Berechnung der Mantelfläche anhand Oberfläche und Grundfläche
     */
    public void calculateLateralAreaFromSurface() {
        this.lateralArea = this.surfaceArea - 2.0 * this.baseArea;
        ArrayList<String> steps = this.results;
        StringBuilder sb = FormulaUtils.startBuilder("M=O-2G=");
        FormulaUtils.appendStep(this.formatter, this.lateralArea, sb, steps);
    }

    /**
     * Berechnung der Grundfläche mithilfe Oberfläche und Mantelfläche
     */
    public void calculateBaseFromSurfaceLateral() {
        this.baseArea = (this.surfaceArea - this.lateralArea) / 2.0;
        ArrayList<String> steps = this.results;
        StringBuilder sb = FormulaUtils.startBuilder("G=\\frac{O-M}{2}=");
        FormulaUtils.appendStep(this.formatter, this.baseArea, sb, steps);
    }

    /**
     * Berechnung des Volumens mithilfe der Grundfläche und Höhe
     */
    public void calculateVolumeFromBaseHeight() {
        double h = this.height;
        this.volume = FormulaUtils.product(h, this.baseArea);
        ArrayList<String> steps = this.results;
        StringBuilder sb = FormulaUtils.startBuilder("V=G\\cdot h=");
        FormulaUtils.appendStep(this.formatter, this.volume, sb, steps);
    }

    /**
     * Berechnung von Oberfläche, Höhe und Volumen aus Grundfläche,
     * Mantelfläche und Umfang
     */
    public void calculateFromBaseLateralPerimeter() {
        double twiceBase = this.baseArea * 2.0;
        this.surfaceArea = FormulaUtils.sum(this.lateralArea, twiceBase);
        ArrayList<String> steps = this.results;
        StringBuilder sb = FormulaUtils.startBuilder("O=2G+M=");
        FormulaUtils.appendStep(this.formatter, this.surfaceArea, sb, steps);
        double m = this.lateralArea;
        this.height = FormulaUtils.quotient(this.perimeter, m);
        ArrayList<String> steps1 = this.results;
        StringBuilder sb1 = FormulaUtils.startBuilder("h=\\frac{M}{u}=");
        FormulaUtils.appendStep(this.formatter, this.height, sb1, steps1);
        double g = this.baseArea;
        this.volume = FormulaUtils.product(this.height, g);
        ArrayList<String> steps2 = this.results;
        StringBuilder sb2 = FormulaUtils.startBuilder("V=G\\cdot h=");
        FormulaUtils.appendStep(this.formatter, this.volume, sb2, steps2);
    }

    /**
     * Berechnung von Grundfläche, Volumen und Umfang aus Höhe,
     * Oberfläche und Mantelfläche
     */
    public void calculateFromSurfaceLateralHeight() {
        this.baseArea = (this.surfaceArea - this.lateralArea) / 2.0;
        ArrayList<String> steps = this.results;
        StringBuilder sb = FormulaUtils.startBuilder("G=\\frac{O-M}{2}=");
        FormulaUtils.appendStep(this.formatter, this.baseArea, sb, steps);
        double g = this.baseArea;
        this.volume = FormulaUtils.product(this.height, g);
        ArrayList<String> steps1 = this.results;
        StringBuilder sb1 = FormulaUtils.startBuilder("V=G\\cdot h=");
        FormulaUtils.appendStep(this.formatter, this.volume, sb1, steps1);
        double m = this.lateralArea;
        this.perimeter = FormulaUtils.quotient(this.height, m);
        ArrayList<String> steps2 = this.results;
        StringBuilder sb2 = FormulaUtils.startBuilder("u=\\frac{M}{h}=");
        FormulaUtils.appendStep(this.formatter, this.perimeter, sb2, steps2);
    }

    /**
     * Berechnung von Mantelfläche, Grundfläche und Volumen aus Höhe,
     * Oberfläche und Umfang
     */
    public void calculateFromHeightPerimeterLateral() {
        this.lateralArea = FormulaUtils.product(this.height, this.perimeter);
        ArrayList<String> steps = this.results;
        StringBuilder sb = FormulaUtils.startBuilder("M=u\\cdot h=");
        FormulaUtils.appendStep(this.formatter, this.lateralArea, sb, steps);
        this.baseArea = (this.surfaceArea - this.lateralArea) / 2.0;
        ArrayList<String> steps1 = this.results;
        StringBuilder sb1 = FormulaUtils.startBuilder("G=\\frac{O-M}{2}=");
        FormulaUtils.appendStep(this.formatter, this.baseArea, sb1, steps1);
        double g = this.baseArea;
        this.volume = FormulaUtils.product(this.height, g);
        ArrayList<String> steps2 = this.results;
        StringBuilder sb2 = FormulaUtils.startBuilder("V=G\\cdot h=");
        FormulaUtils.appendStep(this.formatter, this.volume, sb2, steps2);
    }

    /**
     * Berechnung von Grundfläche, Höhe und Volumen aus Oberfläche,
     * Mantelfläche und Umfang
     */
    public void calculateFromSurfaceLateralPerimeter() {
        this.baseArea = (this.surfaceArea - this.lateralArea) / 2.0;
        ArrayList<String> steps = this.results;
        StringBuilder sb = FormulaUtils.startBuilder("G=\\frac{O-M}{2}=");
        FormulaUtils.appendStep(this.formatter, this.baseArea, sb, steps);
        double m = this.lateralArea;
        this.height = FormulaUtils.quotient(this.perimeter, m);
        ArrayList<String> steps1 = this.results;
        StringBuilder sb1 = FormulaUtils.startBuilder("h=\\frac{M}{u}=");
        FormulaUtils.appendStep(this.formatter, this.height, sb1, steps1);
        double g = this.baseArea;
        this.volume = FormulaUtils.product(this.height, g);
        ArrayList<String> steps2 = this.results;
        StringBuilder sb2 = FormulaUtils.startBuilder("V=G\\cdot h=");
        FormulaUtils.appendStep(this.formatter, this.volume, sb2, steps2);
    }

    /**
     * Berechnung von Mantelfläche von Umfang und Höhe
     */
    public void calculateLateralAreaFromPerimeter() {
        double h = this.height;
        this.lateralArea = FormulaUtils.product(h, this.perimeter);
        ArrayList<String> steps = this.results;
        StringBuilder sb = FormulaUtils.startBuilder("M=u\\cdot h=");
        FormulaUtils.appendStep(this.formatter, this.lateralArea, sb, steps);
    }

    /**
     * Berechnung von Höhe aus Volumen und Grundfläche
     */
    public void calculateHeightFromVolume() {
        double v = this.volume;
        this.height = FormulaUtils.quotient(this.baseArea, v);
        ArrayList<String> steps = this.results;
        StringBuilder sb = FormulaUtils.startBuilder("h=\\frac{V}{G}=");
        FormulaUtils.appendStep(this.formatter, this.height, sb, steps);
    }

    /**
     * Berechung von Grundfläche aus Volumen und Höhe
     */
    public void calculateBaseFromVolume() {
        double v = this.volume;
        this.baseArea = FormulaUtils.quotient(this.height, v);
        ArrayList<String> steps = this.results;
        StringBuilder sb = FormulaUtils.startBuilder("G=\\frac{V}{h}=");
        FormulaUtils.appendStep(this.formatter, this.baseArea, sb, steps);
    }

    @Override
    public void calculate() {
        this.baseArea = parseValue(this.inputs.get(0));
        this.perimeter = parseValue(this.inputs.get(1));
        this.height = parseValue(this.inputs.get(2));
        this.lateralArea = parseValue(this.inputs.get(3));
        this.surfaceArea = parseValue(this.inputs.get(4));
        this.volume = parseValue(this.inputs.get(5));
        if (this.volume != null && this.baseArea != null && this.surfaceArea != null && !hasOtherInput(new EditText[] { this.inputs.get(5), this.inputs.get(0), this.inputs.get(4) })) {
            double v = this.volume.doubleValue();
            this.height = FormulaUtils.quotient(this.baseArea, v);
            ArrayList<String> steps = this.results;
            StringBuilder sb = FormulaUtils.startBuilder("h=\\frac{V}{G}=");
            FormulaUtils.appendStep(this.formatter, this.height, sb, steps);
            this.lateralArea = this.surfaceArea - 2.0 * this.baseArea;
            ArrayList<String> steps1 = this.results;
            StringBuilder sb1 = FormulaUtils.startBuilder("M=O-2G=");
            FormulaUtils.appendStep(this.formatter, this.lateralArea, sb1, steps1);
            double m = this.lateralArea;
            this.perimeter = FormulaUtils.quotient(this.height, m);
            ArrayList<String> steps2 = this.results;
            StringBuilder sb2 = FormulaUtils.startBuilder("u=\\frac{M}{h}=");
            FormulaUtils.appendStep(this.formatter, this.perimeter, sb2, steps2);
        } else if (this.volume != null && this.baseArea != null && this.lateralArea != null && !hasOtherInput(new EditText[] {
                this.inputs.get(5),
                this.inputs.get(0),
                this.inputs.get(3)
        })) {
            double v = this.volume.doubleValue();
            this.height = FormulaUtils.quotient(this.baseArea, v);
            ArrayList<String> steps = this.results;
            StringBuilder sb3 = FormulaUtils.startBuilder("h=\\frac{V}{G}=");
            FormulaUtils.appendStep(this.formatter, this.height, sb3, steps);
            double twiceBase = this.baseArea * 2.0;
            this.surfaceArea = FormulaUtils.sum(this.lateralArea, twiceBase);
            ArrayList<String> steps1 = this.results;
            StringBuilder sb4 = FormulaUtils.startBuilder("O=2G+M=");
            FormulaUtils.appendStep(this.formatter, this.surfaceArea, sb4, steps1);
            double m = this.lateralArea;
            this.perimeter = FormulaUtils.quotient(this.height, m);
            ArrayList<String> steps2 = this.results;
            StringBuilder sb5 = FormulaUtils.startBuilder("u=\\frac{M}{h}=");
            FormulaUtils.appendStep(this.formatter, this.perimeter, sb5, steps2);
        } else if (this.volume != null && this.baseArea != null && this.perimeter != null && !hasOtherInput(new EditText[] {
                this.inputs.get(5),
                this.inputs.get(0),
                this.inputs.get(1)
        })) {
            double v = this.volume.doubleValue();
            this.height = FormulaUtils.quotient(this.baseArea, v);
            ArrayList<String> steps = this.results;
            StringBuilder sb6 = FormulaUtils.startBuilder("h=\\frac{V}{G}=");
            FormulaUtils.appendStep(this.formatter, this.height, sb6, steps);
            double u = this.perimeter.doubleValue();
            this.lateralArea = FormulaUtils.product(this.height, u);
            ArrayList<String> steps1 = this.results;
            StringBuilder sb7 = FormulaUtils.startBuilder("M=u\\cdot h=");
            FormulaUtils.appendStep(this.formatter, this.lateralArea, sb7, steps1);
            double twiceBase = this.baseArea * 2.0;
            this.surfaceArea = FormulaUtils.sum(this.lateralArea, twiceBase);
            ArrayList<String> steps2 = this.results;
            StringBuilder sb8 = FormulaUtils.startBuilder("O=2G+M=");
            FormulaUtils.appendStep(this.formatter, this.surfaceArea, sb8, steps2);
        } else if (this.volume != null && this.height != null && this.surfaceArea != null && !hasOtherInput(new EditText[] {
                this.inputs.get(5),
                this.inputs.get(2),
                this.inputs.get(4)
        })) {
            double v = this.volume.doubleValue();
            this.baseArea = FormulaUtils.quotient(this.height, v);
            ArrayList<String> steps = this.results;
            StringBuilder sb9 = FormulaUtils.startBuilder("G=\\frac{V}{h}=");
            FormulaUtils.appendStep(this.formatter, this.baseArea, sb9, steps);
            this.lateralArea = this.surfaceArea - 2.0 * this.baseArea;
            ArrayList<String> steps1 = this.results;
            StringBuilder sb10 = FormulaUtils.startBuilder("M=O-2G=");
            FormulaUtils.appendStep(this.formatter, this.lateralArea, sb10, steps1);
            double m = this.lateralArea;
            this.perimeter = FormulaUtils.quotient(this.height, m);
            ArrayList<String> steps2 = this.results;
            StringBuilder sb11 = FormulaUtils.startBuilder("u=\\frac{M}{h}=");
            FormulaUtils.appendStep(this.formatter, this.perimeter, sb11, steps2);
        } else if (this.volume != null && this.height != null && this.lateralArea != null && !hasOtherInput(new EditText[] {
                this.inputs.get(5),
                this.inputs.get(2),
                this.inputs.get(3)
        })) {
            double m = this.lateralArea;
            this.perimeter = FormulaUtils.quotient(this.height, m);
            ArrayList<String> steps = this.results;
            StringBuilder sb12 = FormulaUtils.startBuilder("u=\\frac{M}{h}=");
            FormulaUtils.appendStep(this.formatter, this.perimeter, sb12, steps);
            double v = this.volume.doubleValue();
            this.baseArea = FormulaUtils.quotient(this.height, v);
            ArrayList<String> steps1 = this.results;
            StringBuilder sb13 = FormulaUtils.startBuilder("G=\\frac{V}{h}=");
            FormulaUtils.appendStep(this.formatter, this.baseArea, sb13, steps1);
            double twiceBase = this.baseArea * 2.0;
            this.surfaceArea = FormulaUtils.sum(this.lateralArea, twiceBase);
            ArrayList<String> steps2 = this.results;
            StringBuilder sb14 = FormulaUtils.startBuilder("O=2G+M=");
            FormulaUtils.appendStep(this.formatter, this.surfaceArea, sb14, steps2);
        } else if (this.volume != null && this.height != null && this.perimeter != null && !hasOtherInput(new EditText[] {
                this.inputs.get(5),
                this.inputs.get(2),
                this.inputs.get(1)
        })) {
            double v = this.volume.doubleValue();
            this.baseArea = FormulaUtils.quotient(this.height, v);
            ArrayList<String> steps = this.results;
            StringBuilder sb15 = FormulaUtils.startBuilder("G=\\frac{V}{h}=");
            FormulaUtils.appendStep(this.formatter, this.baseArea, sb15, steps);
            double u = this.perimeter.doubleValue();
            this.lateralArea = FormulaUtils.product(this.height, u);
            ArrayList<String> steps1 = this.results;
            StringBuilder sb16 = FormulaUtils.startBuilder("M=u\\cdot h=");
            FormulaUtils.appendStep(this.formatter, this.lateralArea, sb16, steps1);
            double twiceBase = this.baseArea * 2.0;
            this.surfaceArea = FormulaUtils.sum(this.lateralArea, twiceBase);
            ArrayList<String> steps2 = this.results;
            StringBuilder sb17 = FormulaUtils.startBuilder("O=2G+M=");
            FormulaUtils.appendStep(this.formatter, this.surfaceArea, sb17, steps2);
        } else if (this.volume != null && this.surfaceArea != null && this.lateralArea != null && !hasOtherInput(new EditText[] {
                this.inputs.get(5),
                this.inputs.get(4),
                this.inputs.get(3)
        })) {
            this.baseArea = (this.surfaceArea - this.lateralArea) / 2.0;
            ArrayList<String> steps = this.results;
            StringBuilder sb18 = FormulaUtils.startBuilder("G=\\frac{O-M}{2}=");
            FormulaUtils.appendStep(this.formatter, this.baseArea, sb18, steps);
            double g = this.volume.doubleValue();
            this.height = FormulaUtils.quotient(this.baseArea, g);
            ArrayList<String> steps1 = this.results;
            StringBuilder sb19 = FormulaUtils.startBuilder("h=\\frac{V}{G}=");
            FormulaUtils.appendStep(this.formatter, this.height, sb19, steps1);
            double m = this.lateralArea;
            this.perimeter = FormulaUtils.quotient(this.height, m);
            ArrayList<String> steps2 = this.results;
            StringBuilder sb20 = FormulaUtils.startBuilder("u=\\frac{M}{h}=");
            FormulaUtils.appendStep(this.formatter, this.perimeter, sb20, steps2);
        } else if (this.volume != null && this.lateralArea != null && this.perimeter != null && !hasOtherInput(new EditText[] {
                this.inputs.get(5),
                this.inputs.get(3),
                this.inputs.get(1)
        })) {
            double m = this.lateralArea;
            this.height = FormulaUtils.quotient(this.perimeter, m);
            ArrayList<String> steps = this.results;
            StringBuilder sb21 = FormulaUtils.startBuilder("h=\\frac{M}{u}=");
            FormulaUtils.appendStep(this.formatter, this.height, sb21, steps);
            double g = this.volume.doubleValue();
            this.baseArea = FormulaUtils.quotient(this.height, g);
            ArrayList<String> steps1 = this.results;
            StringBuilder sb22 = FormulaUtils.startBuilder("G=\\frac{V}{h}=");
            FormulaUtils.appendStep(this.formatter, this.baseArea, sb22, steps1);
            double twiceBase = this.baseArea * 2.0;
            this.surfaceArea = FormulaUtils.sum(this.lateralArea, twiceBase);
            ArrayList<String> steps2 = this.results;
            StringBuilder sb23 = FormulaUtils.startBuilder("O=2G+M=");
            FormulaUtils.appendStep(this.formatter, this.surfaceArea, sb23, steps2);
        } else if (this.baseArea != null && this.height != null && this.surfaceArea != null && !hasOtherInput(new EditText[] {
                this.inputs.get(0),
                this.inputs.get(2),
                this.inputs.get(4)
        })) {
            double g = this.baseArea;
            this.volume = FormulaUtils.product(this.height, g);
            ArrayList<String> steps = this.results;
            StringBuilder sb24 = FormulaUtils.startBuilder("V=G\\cdot h=");
            FormulaUtils.appendStep(this.formatter, this.volume, sb24, steps);
            this.lateralArea = this.surfaceArea - 2.0 * this.baseArea;
            ArrayList<String> steps1 = this.results;
            StringBuilder sb25 = FormulaUtils.startBuilder("M=O-2G=");
            FormulaUtils.appendStep(this.formatter, this.lateralArea, sb25, steps1);
            double m = this.lateralArea;
            this.perimeter = FormulaUtils.quotient(this.height, m);
            ArrayList<String> steps2 = this.results;
            StringBuilder sb26 = FormulaUtils.startBuilder("u=\\frac{M}{h}=");
            FormulaUtils.appendStep(this.formatter, this.perimeter, sb26, steps2);
        } else if (this.baseArea != null && this.height != null && this.lateralArea != null && !hasOtherInput(new EditText[] {
                this.inputs.get(0),
                this.inputs.get(2),
                this.inputs.get(3)
        })) {
            double g = this.baseArea;
            this.volume = FormulaUtils.product(this.height, g);
            ArrayList<String> steps = this.results;
            StringBuilder sb27 = FormulaUtils.startBuilder("V=G\\cdot h=");
            FormulaUtils.appendStep(this.formatter, this.volume, sb27, steps);
            double twiceBase = this.baseArea * 2.0;
            this.surfaceArea = FormulaUtils.sum(this.lateralArea, twiceBase);
            ArrayList<String> steps1 = this.results;
            StringBuilder sb28 = FormulaUtils.startBuilder("O=2G+M=");
            FormulaUtils.appendStep(this.formatter, this.surfaceArea, sb28, steps1);
            double m = this.lateralArea;
            this.perimeter = FormulaUtils.quotient(this.height, m);
            ArrayList<String> steps2 = this.results;
            StringBuilder sb29 = FormulaUtils.startBuilder("u=\\frac{M}{h}=");
            FormulaUtils.appendStep(this.formatter, this.perimeter, sb29, steps2);
        } else if (this.baseArea != null && this.height != null && this.perimeter != null && !hasOtherInput(new EditText[] {
                this.inputs.get(0),
                this.inputs.get(2),
                this.inputs.get(1)
        })) {
            double u = this.perimeter.doubleValue();
            this.lateralArea = FormulaUtils.product(this.height, u);
            ArrayList<String> steps = this.results;
            StringBuilder sb30 = FormulaUtils.startBuilder("M=u\\cdot h=");
            FormulaUtils.appendStep(this.formatter, this.lateralArea, sb30, steps);
            double twiceBase = this.baseArea * 2.0;
            this.surfaceArea = FormulaUtils.sum(this.lateralArea, twiceBase);
            ArrayList<String> steps1 = this.results;
            StringBuilder sb31 = FormulaUtils.startBuilder("O=2G+M=");
            FormulaUtils.appendStep(this.formatter, this.surfaceArea, sb31, steps1);
            double g = this.baseArea;
            this.volume = FormulaUtils.product(this.height, g);
            ArrayList<String> steps2 = this.results;
            StringBuilder sb32 = FormulaUtils.startBuilder("V=G\\cdot h=");
            FormulaUtils.appendStep(this.formatter, this.volume, sb32, steps2);
        } else if (this.baseArea != null && this.surfaceArea != null && this.perimeter != null && !hasOtherInput(new EditText[] {
                this.inputs.get(0),
                this.inputs.get(4),
                this.inputs.get(1)
        })) {
            this.lateralArea = this.surfaceArea - 2.0 * this.baseArea;
            ArrayList<String> steps = this.results;
            StringBuilder sb33 = FormulaUtils.startBuilder("M=O-2G=");
            FormulaUtils.appendStep(this.formatter, this.lateralArea, sb33, steps);
            double m = this.lateralArea;
            this.height = FormulaUtils.quotient(this.perimeter, m);
            ArrayList<String> steps1 = this.results;
            StringBuilder sb34 = FormulaUtils.startBuilder("h=\\frac{M}{u}=");
            FormulaUtils.appendStep(this.formatter, this.height, sb34, steps1);
            double g = this.baseArea;
            this.volume = FormulaUtils.product(this.height, g);
            ArrayList<String> steps2 = this.results;
            StringBuilder sb35 = FormulaUtils.startBuilder("V=G\\cdot h=");
            FormulaUtils.appendStep(this.formatter, this.volume, sb35, steps2);
        } else if (this.baseArea != null && this.lateralArea != null && this.perimeter != null && !hasOtherInput(new EditText[] {
                this.inputs.get(0),
                this.inputs.get(3),
                this.inputs.get(1)
        })) {
            this.calculateFromBaseLateralPerimeter();
        } else if (this.height != null && this.surfaceArea != null && this.lateralArea != null && !hasOtherInput(new EditText[] {
                this.inputs.get(2),
                this.inputs.get(4),
                this.inputs.get(3)
        })) {
            this.calculateFromSurfaceLateralHeight();
        } else if (this.height != null && this.surfaceArea != null && this.perimeter != null && !hasOtherInput(new EditText[] {
                this.inputs.get(2),
                this.inputs.get(4),
                this.inputs.get(1)
        })) {
            this.calculateFromHeightPerimeterLateral();
        } else if (this.surfaceArea != null && this.lateralArea != null && this.perimeter != null && !hasOtherInput(new EditText[] {
                this.inputs.get(4),
                this.inputs.get(3),
                this.inputs.get(1)
        })) {
            this.calculateFromSurfaceLateralPerimeter();
        } else if (this.baseArea != null && this.height != null && !hasOtherInput(new EditText[] { this.inputs.get(0), this.inputs.get(2) })) {
            this.calculateVolumeFromBaseHeight();
        } else if (this.volume != null && this.height != null && !hasOtherInput(new EditText[] { this.inputs.get(5), this.inputs.get(2) })) {
            this.calculateBaseFromVolume();
        } else if (this.volume != null && this.baseArea != null && !hasOtherInput(new EditText[] { this.inputs.get(5), this.inputs.get(0) })) {
            this.calculateHeightFromVolume();
        } else if (this.baseArea != null && this.lateralArea != null && !hasOtherInput(new EditText[] { this.inputs.get(0), this.inputs.get(3) })) {
            this.calculateSurfaceArea();
        } else if (this.surfaceArea != null && this.baseArea != null && !hasOtherInput(new EditText[] { this.inputs.get(4), this.inputs.get(0) })) {
            this.calculateLateralAreaFromSurface();
        } else if (this.surfaceArea != null && this.lateralArea != null && !hasOtherInput(new EditText[] { this.inputs.get(4), this.inputs.get(3) })) {
            this.calculateBaseFromSurfaceLateral();
        } else if (this.perimeter != null && this.height != null && !hasOtherInput(new EditText[] { this.inputs.get(1), this.inputs.get(2) })) {
            this.calculateLateralAreaFromPerimeter();
        } else if (this.lateralArea != null && this.perimeter != null && !hasOtherInput(new EditText[] { this.inputs.get(3), this.inputs.get(1) })) {
            this.calculateHeightFromLateralPerimeter();
        } else if (this.lateralArea != null && this.height != null && !hasOtherInput(new EditText[] { this.inputs.get(3), this.inputs.get(2) })) {
            this.calculatePerimeter();
        }
        this.showResult(0, this.baseArea);
        this.showResult(1, this.perimeter);
        this.showResult(2, this.height);
        this.showResult(3, this.lateralArea);
        this.showResult(4, this.surfaceArea);
        this.showResult(5, this.volume);
    }
}
