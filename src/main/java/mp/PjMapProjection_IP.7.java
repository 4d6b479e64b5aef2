package mp;

import java.awt.Choice;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import jv.project.PjProject_IP;

/**
 * Keeps the projection table in mpr and the matching labels in mprChoice. Position i in the choice
 * list and slot i in mpr always refer to the same projection once buildProjections has run.
 */
public class PjMapProjection_IP extends PjProject_IP implements ItemListener, ActionListener
{
    /**
     * Must be set before buildProjections runs, because each label is added in the language
     * current at that moment. Changing it later leaves the items already in mprChoice as they
     * were.
     */
    protected int language;                  // language index
    /**
     * Must exist before buildProjections runs, which adds to it with no null check.
     */
    protected Choice mprChoice;              // choice list of projection names
    /** all projs */
    protected Projection mpr[]        = new Projection[number_of_projections];
 
	/** build list of all map projections */
	protected void buildProjections()
	{
        // Fills mpr from slot 0 upward and adds each label to mprChoice right after filling its
        // slot, so choice index i and mpr[i] name the same projection. Keep that pairing and order
        // when adding, removing or moving entries. There are 73 entries, so number_of_projections
        // must be at least 73, or the last assignments throw ArrayIndexOutOfBoundsException. Any
        // slots past 73 stay null. A second call overwrites mpr but appends a second set of
        // labels, so the index match no longer holds.
        int i=0;
        // Every name array has exactly two entries, and language is passed to getName to choose
        // the label. The second constructor argument rises with each entry, mostly in steps of 50
        // (1150, 1200, 1250), with 1675 and 4000 as the exceptions in the sequence.
        mpr[i] = new Projection(new String[]{"Airy", "Airy"}, 1150, 1.);
        mprChoice.add(mpr[i].getName(language));
        // The info file name is an ASCII key without spaces, so it need not match the label, as
        // with "Larrivee" and "Urmaev3" below.
        mpr[i].setInfoFileName("Airy");
        i++;
        mpr[i] = new Projection(new String[]{"Aitoff", "Aitoff"}, 1200, 0.7);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Aitoff");
        i++;
        mpr[i] = new Projection(new String[]{"Albers", "Albers"}, 1250, 0.8);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Albers");
        i++;
        mpr[i] = new Projection(new String[]{"Apianus", "Apianus"}, 1300, 0.5);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Apianus");
        i++;
        mpr[i] = new Projection(new String[]{"Apianus 2", "Apianus 2"}, 1350, 0.7);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Apianus2");
        i++;
        mpr[i] = new Projection(new String[]{"Armadillo", "Armadillo"}, 1400, 0.5);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Armadillo");
        i++;
        mpr[i] = new Projection(new String[]{"August", "August"}, 1450, 1.);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("August");
        i++;
        mpr[i] = new Projection(new String[]{"AzimutalCentral", "Azimuthal Central"}, 1500, 0.9);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("AzimuthalCentral");
        i++;
        mpr[i] = new Projection(new String[]{"Azimutal Equidistante", "Azimuthal Equidistant"}, 1550, 0.8);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("AzimuthalEquidistant");
        i++;
        mpr[i] = new Projection(new String[]{"Azimutal Ortogr\u00e1fica", "Azimuthal Orthographic"}, 1600, 0.3);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("AzimuthalOrthographic");
        i++;
        mpr[i] = new Projection(new String[]{"Azimutal Estereogr\u00e1fica", "Azimuthal Stereographic"}, 1650, 1.35);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("AzimuthalStereographic");
        i++;
        mpr[i] = new Projection(new String[]{"Azimutal Perspectiva", "Azimuthal Perspective"}, 1675, 0.5);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("AzimuthalPerspective");
        i++;
        mpr[i] = new Projection(new String[]{"Bacon", "Bacon"}, 1700, 0.5);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Bacon");
        i++;
        mpr[i] = new Projection(new String[]{"Behrmann", "Behrmann"}, 1750, 0.5);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Behrmann");
        i++;
        mpr[i] = new Projection(new String[]{"Boggs", "Boggs"}, 1800, 0.6);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Boggs");
        i++;
        mpr[i] = new Projection(new String[]{"Bonne (PseudoC\u00f4nica)", "Bonne (PseudoConical)"}, 1850, 0.7);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Bonne");
        i++;
        mpr[i] = new Projection(new String[]{"Bolshoi Sovietskii Atlas Mira", "Bolshoi Sovietskii Atlas Mira Projection"}, 1900, 0.6);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Bolshoi");
        i++;
        mpr[i] = new Projection(new String[]{"Braun", "Braun"}, 1950, 0.7);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Braun");
        i++;
        mpr[i] = new Projection(new String[]{"Briesemeister", "Briesemeister"}, 2000, 0.7);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Briesemeister");
        i++;
        mpr[i] = new Projection(new String[]{"Collignon", "Collignon"}, 2050, 1.);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Collignon");
        i++;
        mpr[i] = new Projection(new String[]{"C\u00f4nica Equidistante", "Conic Equidistant"}, 2100, 0.9);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("ConicEquidistant");
        i++;
        mpr[i] = new Projection(new String[]{"Craig", "Craig"}, 2150, 0.4);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Craig");
        i++;
        mpr[i] = new Projection(new String[]{"Craster", "Craster"}, 2200, 0.7);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Craster");
        i++;
        mpr[i] = new Projection(new String[]{"Cil\u00edndrica Central", "Cylindrical Central"}, 2250, 1.);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("CylindricalCentral");
        i++;
        mpr[i] = new Projection(new String[]{"Cil\u00edndrica Equidistante", "Cylindrical Equidistant"}, 2300, 0.7);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("CylindricalEquidistant");
        i++;
        mpr[i] = new Projection(new String[]{"Cil\u00edndrica Ortogr\u00e1fica", "Cylindrical Orthographic "}, 2350, 0.7);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("CylindricalOrthographic");
        i++;
        mpr[i] = new Projection(new String[]{"Cil\u00edndrica Perspectiva", "Cylindrical Perspective"}, 2400, 0.7);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("CylindricalPerspective");
        i++;
        mpr[i] = new Projection(new String[]{"Denoyer", "Denoyer"}, 2450, 0.7);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Denoyer");
        i++;
        mpr[i] = new Projection(new String[]{"Eckert 1", "Eckert 1"}, 2500, 0.7);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Eckert1");
        i++;
        mpr[i] = new Projection(new String[]{"Eckert 2", "Eckert 2"}, 2550, 0.7);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Eckert2");
        i++;
        mpr[i] = new Projection(new String[]{"Eckert 3", "Eckert 3"}, 2600, 0.7);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Eckert3");
        i++;
        mpr[i] = new Projection(new String[]{"Eckert 4", "Eckert 4"}, 2650, 0.7);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Eckert4");
        i++;
        mpr[i] = new Projection(new String[]{"Eckert 5", "Eckert 5"}, 2700, 0.7);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Eckert5");
        i++;
        mpr[i] = new Projection(new String[]{"Eckert 6", "Eckert 6"}, 2750, 0.7);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Eckert6");
        i++;
        mpr[i] = new Projection(new String[]{"Fahey", "Fahey"}, 2800, 0.7);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Fahey");
        i++;
        mpr[i] = new Projection(new String[]{"Fournier", "Fournier"}, 2850, 0.5);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Fournier");
        i++;
        mpr[i] = new Projection(new String[]{"Gall", "Gall"}, 2900, 0.5);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Gall");
        i++;
        mpr[i] = new Projection(new String[]{"Goode", "Goode"}, 2950, 0.7);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Goode");
        i++;
        mpr[i] = new Projection(new String[]{"Hammer Aitoff", "Hammer Aitoff"}, 3000, 0.7);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("HammerAitoff");
        i++;
        mpr[i] = new Projection(new String[]{"Hammer Wagner", "Hammer Wagner"}, 3050, 0.6);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("HammerWagner");
        i++;
        mpr[i] = new Projection(new String[]{"Hatano", "Hatano"}, 3100, 0.6);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Hatano");
        i++;
        mpr[i] = new Projection(new String[]{"Kavraisky 5", "Kavraisky 5"}, 3150, 0.7);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Kavraisky5");
        i++;
        mpr[i] = new Projection(new String[]{"Lagrange 1", "Lagrange 1"}, 3200, 0.6);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Lagrange1");
        i++;
        mpr[i] = new Projection(new String[]{"Lambert (Azimutal Equivalente)", "Lambert (Azimuthal Equal-Area)"}, 3250, 0.6);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("LambertAzimuthalEqualArea");
        i++;
        mpr[i] = new Projection(new String[]{"Lambert (C\u00f4nica Conforme)", "Lambert (Conformal Conic)"}, 3300, 0.75);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("LambertConformalConic");
        i++;
        mpr[i] = new Projection(new String[]{"Lambert (C\u00f4nica Equivalente)", "Lambert (Conic Equal-Area)"}, 3350, 0.7);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("LambertConicEqualArea");
        i++;
        mpr[i] = new Projection(new String[]{"Lambert (Cil\u00edndrica Equivalente)", "Lambert (Cylindrical Equal-Area)"}, 3400, 0.7);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("LambertCylindricalEqualArea");
        i++;
        mpr[i] = new Projection(new String[]{"Larriv\u00e9e", "Larriv\u00e9e"}, 3450, 0.8);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Larrivee");
        i++;
        mpr[i] = new Projection(new String[]{"Laskowski", "Laskowski"}, 3500, 0.8);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Laskowski");
        i++;
        mpr[i] = new Projection(new String[]{"Littrow", "Littrow"}, 3550, 0.5);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Littrow");
        i++;
        mpr[i] = new Projection(new String[]{"Loximutal", "Loximuthal"}, 3600, 0.7);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Loximuthal");
        i++;
        mpr[i] = new Projection(new String[]{"Mcbryde Thomas 2", "Mcbryde Thomas 2"}, 3650, 0.7);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("McbrydeThomas2");
        i++;
        mpr[i] = new Projection(new String[]{"Mercator", "Mercator"}, 3700, 0.9);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Mercator");
		// Each "\\" in the Java literal is one backslash in the string, so "\\\\" gives the LaTeX
		// row break \\ between the x and y rows. The literal is split with + only to keep the line
		// short. Only this entry and Miller 1 set a formula in this method.
		mpr[i].setLaTeXFormula("\\left\\{\\begin{array}{rcl}x & = & \\lambda - " +
            "\\lambda_{0}\\\\ y & = & \\ln(\\tan(\\phi) + \\sec(\\phi))\\end{array}\\right.");
        i++;
        mpr[i] = new Projection(new String[]{"Miller 1 (Cil\u00edndrica Afil\u00e1tica)", "Miller 1"}, 3750, 0.8);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Miller1");
		mpr[i].setLaTeXFormula("\\sqrt{x^{2} + 1}");
        i++;
        mpr[i] = new Projection(new String[]{"Miller 2 (Cilindrica Afil\u00e1tica)", "Miller 2"}, 3800, 0.7);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Miller2");
        i++;
        mpr[i] = new Projection(new String[]{"Mollweide", "Mollweide"}, 3850, 0.7);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Mollweide");
        i++;
        mpr[i] = new Projection(new String[]{"Nell Hammer", "Nell Hammer"}, 3900, 0.7);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("NellHammer");
        i++;
        mpr[i] = new Projection(new String[]{"Nicolosi", "Nicolosi"}, 4000, 0.5);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Nicolosi");
        i++;
        mpr[i] = new Projection(new String[]{"Ortelius", "Ortelius"}, 4050, 0.7);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Ortelius");
        i++;
        mpr[i] = new Projection(new String[]{"Pavlov", "Pavlov"}, 4100, 0.7);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Pavlov");
        i++;
        mpr[i] = new Projection(new String[]{"Peirce", "Peirce"}, 4150, 1.2);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Peirce");
        i++;
        mpr[i] = new Projection(new String[]{"Peters", "Peters"}, 4200, 0.5);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Peters");
        i++;
        mpr[i] = new Projection(new String[]{"Plate Carr\u00e9e", "Plate Carr\u00e9e"}, 4250, 0.7);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("PlateCarree");
        i++;
        mpr[i] = new Projection(new String[]{"Polic\u00f4nica", "Polyconic"}, 4300, 0.8);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Polyconic");
        i++;
        mpr[i] = new Projection(new String[]{"Qu\u00e1rtica", "Quartic"}, 4350, 0.7);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Quartic");
        i++;
        mpr[i] = new Projection(new String[]{"Robinson", "Robinson"}, 4400, 0.7);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Robinson");
        i++;
        mpr[i] = new Projection(new String[]{"Sanson", "Sanson"}, 4450, 0.7);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Sanson");
        i++;
        mpr[i] = new Projection(new String[]{"Urmayev (Cil\u00edndrica)", "Urmayev (Cylindrical)"}, 4500, 0.9);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Urmaev3");
        i++;
        mpr[i] = new Projection(new String[]{"Van der Grinten 1 (afil\u00e1tica)", "Van der Grinten 1"}, 4550, 0.9);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("VanderGrinten1");
        i++;
        mpr[i] = new Projection(new String[]{"Wagner 4", "Wagner 4"}, 4600, 0.7);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Wagner4");
        i++;
        mpr[i] = new Projection(new String[]{"Werenskiold 1", "Werenskiold 1"}, 4650, 0.7);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Werenskiold1");
        i++;
        mpr[i] = new Projection(new String[]{"Winkel 1", "Winkel 1"}, 4700, 0.6);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Winkel1");
        i++;
        mpr[i] = new Projection(new String[]{"Winkel 2", "Winkel 2"}, 4750, 0.6);
        mprChoice.add(mpr[i].getName(language));
        mpr[i].setInfoFileName("Winkel2");
        // After this increment, i equals the number of entries filled (73). The value is not read
        // afterwards.
        i++;
	}

    /** Loads the named class, turning a missing class into an error. */
    static Class class$(String s) {
        // Class.forName also initializes the class it loads. The checked ClassNotFoundException
        // becomes the unchecked NoClassDefFoundError, so callers need no try or catch. Only the
        // message carries over, not the original exception as cause.
        try { return Class.forName(s); } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage()); }
    }
	
}
