/*
 * Stand-in for the persistence framework this code was written against, which no registry serves.
 * It is not part of the library: it hands the work on to Hibernate and Spring.
 */
package esac.archive.absi.persistence;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/** A DAO service whose DAOs are the beans of a Spring XML file on the classpath. */
public abstract class AbstractDAOService implements IDAOService {

	protected ApplicationContext appContext;

	protected AbstractDAOService(String configFile) {
		this.appContext = new ClassPathXmlApplicationContext(configFile);
	}
}
