package dorvivo.common;

public class MaBHelper
{
	//RULES

	//RENDERING
}
