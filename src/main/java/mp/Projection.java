/*
 * Describes one map projection: its names by language, a numeric id, a scale correction factor,
 * the name of an info file, and a LaTeX formula. Only the info file name and the formula can be
 * changed after construction.
 */
package mp;

////////////////
// Projection //
////////////////

public class Projection
{
  protected String[] name;  // nomes da projecao: 0 (portugues),  1 (ingles).
  protected int id;         // codigo (ID) da projecao: 0, 1, 2, ..., n.
  protected double scale_correction;
  protected String info_file_name;
  protected String latex_formula;

  public Projection(String[] _name, int _id, double _scale_correction)
  {
      info_file_name = "";
      // Placeholder formula kept until setLaTeXFormula is called.
      latex_formula = "\\frac{1}{2}";
      name = _name;
      id = _id;
      // Overwritten on the next line, so the field always ends up equal to the argument.
      scale_correction = 1.0;
      scale_correction = _scale_correction;
  }

  public void setInfoFileName(String _info_file_name)
  {
      info_file_name = _info_file_name;
  }
  
  public void setLaTeXFormula(String _latex_formula)
  {
      latex_formula = _latex_formula;
  }

  public String getInfoFileName()
  {
      return info_file_name;
  }

  public String getLaTeXFormula()
  {
      return latex_formula;
  }

  public String getName(int id_language)
  {
      // An index outside the bounds of the given array throws ArrayIndexOutOfBoundsException.
      return name[id_language];
  }

  public int getID()
  {
      return id;
  }

  public double getScaleCorrection()
  {
      return scale_correction;
  }
}
