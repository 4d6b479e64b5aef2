/*
 * Stores the data for one country: names and capital by language index, a position in degrees plus
 * minutes, flag and coat-of-arms file names, wiki pages by language, and a continent. Everything
 * except the position and names can be changed after construction.
 */
package mp;

//////////////
// Location //
//////////////

public class Location
{
  protected String[] country;       // country: 0 (portuguese), 1 (english).
  protected String[] capital;       // capital: 0 (portuguese), 1 (english).
  protected double latitude_deg;    // latitude = deg + min/60.0 (degrees)
  protected double latitude_min;    // latitude = deg + min/60.0 (minutes)
  protected double longitude_deg;   // longitude = deg + min/60.0 (degrees)
  protected double longitude_min;   // longitude = deg + min/60.0 (minutes)
  protected String flag_filename;   // filename of the flag file.
  protected String coat_filename;   // filename of the coat of arms file.
  protected String[] wiki;          // wiki: 0 (pt-br), 1(eng)
  protected String continent;

  public Location(String[] _country, String[] _capital,
      		  double _latitude_deg, double _latitude_min,
      		  double _longitude_deg, double _longitude_min)
  {
      country = _country;
      capital = _capital;
      latitude_deg = _latitude_deg;
      latitude_min = _latitude_min;
      longitude_deg = _longitude_deg;
      longitude_min = _longitude_min;

      // Both files stay "none" until setFlag or setCoat is called.
      flag_filename = "none";
      coat_filename = "none";
      wiki = new String[2];
      // By default both languages point to a general list-of-countries page.
      wiki[0] = "http://pt.wikipedia.org/wiki/Lista_de_pa%C3%ADses";
      wiki[1] = "http://en.wikipedia.org/wiki/List_of_countries";
      
      continent = "not defined yet";
  }
  
  public String getCountryName(int id_language)
  {
      // Index 0 or 1 are the only valid values; any other value throws
      // ArrayIndexOutOfBoundsException.
      return country[id_language];
  }

  public String getCapital(int id_language)
  {
      return capital[id_language];
  }

  public double getLatitude()
  {
      // Minutes are added to degrees, so 10 and 30 give 10.5, but -15 and 30 give -14.5. Southern
      // or western minutes must therefore also be negative.
      return latitude_deg+latitude_min/60.0;
  }

  public double getLongitude()
  {
      return longitude_deg+longitude_min/60.0;
  }

  public String getFlag()
  {
      return flag_filename;
  }

  public String getCoat()
  {
      return coat_filename;
  }

  public String getWiki(int id_language)
  {
      return wiki[id_language];
  }

  public String getContinent()
  {
      return continent;
  }

  public void setFlag(String arquivo)
  {
      flag_filename = arquivo;
  }
  
  public void setCoat(String arquivo)
  {
      coat_filename = arquivo;
  }

  public void setWiki(String[] sitio)
  {
      // Keeps the caller's array itself, so later edits to that array show up here.
      wiki = sitio;
  }

  public void setContinent(String cont)
  {
      continent = cont;
  }
}
