/*
 * Maps one row of the soho.observation table to a JPA entity that ties a data file, identified by
 * its path and name, to its time span, processing details and the campaign, observing mode,
 * science object, slit and study it belongs to. Mapping annotations sit on the getters, so the
 * persistence provider reads and writes each property through its getter and setter pair rather
 * than through the fields. The five single-valued links are lazily loaded many-to-one references
 * whose foreign keys are columns of this table. The sixteen collections are the inverse side of
 * one-to-many links: each child row points back through its own observation property, and only
 * that property is what the provider stores.
 */
package esac.archive.solo.dl.dao.model;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.UniqueConstraint;

/**
 * Declares file_path and file_name as a unique pair: two rows with path p1 and name n clash, while
 * name n under p1 and under p2 may coexist.
 */
@Entity
@Table(name = "observation", schema = "soho", uniqueConstraints = @UniqueConstraint(columnNames = { "file_path",
		"file_name" }))
public class Observation implements Serializable {

	// Stays null on a new instance until the sequence-based id is assigned when the entity is
	// persisted.
	private Integer observationOid;
	private Campaign campaign;
	private ObservingMode observingMode;
	private ScienceObject scienceObject;
	private ScienceSlit scienceSlit;
	private Study study;
	private String wavelengthRange;
	private String scienceObjective;
	private Date beginDate;
	private Date endDate;
	private String processingLevel;
	private String filePath;
	private String fileFormat;
	private Long fileSize;
	private String fileName;
	private Boolean calibrated;
	private String observationType;
	// Each of the sixteen collections starts as an empty HashSet with initial capacity 0, so a
	// newly built entity returns an empty set rather than null from its getter; on a loaded entity
	// the provider puts its own collection in place through the setter.
	private Set<ObservationImageIcon> observationImageIcons = new HashSet<ObservationImageIcon>(0);
	private Set<CostepObservation> costepObservations = new HashSet<CostepObservation>(0);
	private Set<ErneObservation> erneObservations = new HashSet<ErneObservation>(0);
	private Set<SwapObservation> swapObservations = new HashSet<SwapObservation>(0);
	private Set<CoronalImage> coronalImages = new HashSet<CoronalImage>(0);
	private Set<GolfObservation> golfObservations = new HashSet<GolfObservation>(0);
	private Set<CdsObservation> cdsObservations = new HashSet<CdsObservation>(0);
	private Set<MdiObservation> mdiObservations = new HashSet<MdiObservation>(0);
	private Set<EitObservation> eitObservations = new HashSet<EitObservation>(0);
	private Set<FullDiskSolarImage> fullDiskSolarImages = new HashSet<FullDiskSolarImage>(0);
	private Set<SwanObservation> swanObservations = new HashSet<SwanObservation>(0);
	private Set<VirgoObservation> virgoObservations = new HashSet<VirgoObservation>(0);
	private Set<CeliasObservation> celiasObservations = new HashSet<CeliasObservation>(0);
	private Set<LascoObservation> lascoObservations = new HashSet<LascoObservation>(0);
	private Set<SumerObservation> sumerObservations = new HashSet<SumerObservation>(0);
	private Set<UvcsObservation> uvcsObservations = new HashSet<UvcsObservation>(0);

	// Public no-argument constructor that JPA needs to create instances when it loads rows.
	public Observation() {
	}

	// Takes exactly the properties whose columns are mapped non-nullable, apart from the generated
	// id, so it gathers the minimum a row needs under this mapping; all links stay null and all
	// collections stay empty.
	public Observation(Date beginDate, Date endDate, String filePath, Long fileSize, String fileName) {
		this.beginDate = beginDate;
		this.endDate = endDate;
		this.filePath = filePath;
		this.fileSize = fileSize;
		this.fileName = fileName;
	}

	// Sets every property except the id; the given sets are stored by reference, not copied, so
	// later changes by the caller show through the entity, and a null argument replaces the empty
	// default.
	public Observation(Campaign campaign, ObservingMode observingMode, ScienceObject scienceObject,
			ScienceSlit scienceSlit, Study study, String wavelengthRange, String scienceObjective, Date beginDate,
			Date endDate, String processingLevel, String filePath, String fileFormat, Long fileSize, String fileName,
			Boolean calibrated, String observationType, Set<ObservationImageIcon> observationImageIcons,
			Set<CostepObservation> costepObservations, Set<ErneObservation> erneObservations,
			Set<SwapObservation> swapObservations, Set<CoronalImage> coronalImages,
			Set<GolfObservation> golfObservations, Set<CdsObservation> cdsObservations,
			Set<MdiObservation> mdiObservations, Set<EitObservation> eitObservations,
			Set<FullDiskSolarImage> fullDiskSolarImages, Set<SwanObservation> swanObservations,
			Set<VirgoObservation> virgoObservations, Set<CeliasObservation> celiasObservations,
			Set<LascoObservation> lascoObservations, Set<SumerObservation> sumerObservations,
			Set<UvcsObservation> uvcsObservations) {
		this.campaign = campaign;
		this.observingMode = observingMode;
		this.scienceObject = scienceObject;
		this.scienceSlit = scienceSlit;
		this.study = study;
		this.wavelengthRange = wavelengthRange;
		this.scienceObjective = scienceObjective;
		this.beginDate = beginDate;
		this.endDate = endDate;
		this.processingLevel = processingLevel;
		this.filePath = filePath;
		this.fileFormat = fileFormat;
		this.fileSize = fileSize;
		this.fileName = fileName;
		this.calibrated = calibrated;
		this.observationType = observationType;
		this.observationImageIcons = observationImageIcons;
		this.costepObservations = costepObservations;
		this.erneObservations = erneObservations;
		this.swapObservations = swapObservations;
		this.coronalImages = coronalImages;
		this.golfObservations = golfObservations;
		this.cdsObservations = cdsObservations;
		this.mdiObservations = mdiObservations;
		this.eitObservations = eitObservations;
		this.fullDiskSolarImages = fullDiskSolarImages;
		this.swanObservations = swanObservations;
		this.virgoObservations = virgoObservations;
		this.celiasObservations = celiasObservations;
		this.lascoObservations = lascoObservations;
		this.sumerObservations = sumerObservations;
		this.uvcsObservations = uvcsObservations;
	}

	// The id comes from the database sequence soho.observation_observation_oid_seq through the
	// generator declared here, so new entities leave it unset.
	@SequenceGenerator(name = "generator", sequenceName = "soho.observation_observation_oid_seq")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@Column(name = "observation_oid", unique = true, nullable = false)
	public Integer getObservationOid() {
		return observationOid;
	}

	public void setObservationOid(Integer observationOid) {
		this.observationOid = observationOid;
	}

	// Lazy many-to-one: the Campaign is fetched on first access, which needs the entity to still
	// be managed; campaign_oid keeps the default nullable setting, so an observation may have no
	// campaign.
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "campaign_oid")
	public Campaign getCampaign() {
		return campaign;
	}

	public void setCampaign(Campaign campaign) {
		this.campaign = campaign;
	}

	// This observing_mode_oid link is the owning side that ObservingMode.getObservations names
	// through mappedBy "observingMode"; only changing this reference moves an observation to
	// another mode in the database.
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "observing_mode_oid")
	public ObservingMode getObservingMode() {
		return observingMode;
	}

	public void setObservingMode(ObservingMode observingMode) {
		this.observingMode = observingMode;
	}

	// Like the campaign link, science_object_oid, science_slit_oid and study_oid are optional lazy
	// references stored as foreign key columns of this table.
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "science_object_oid")
	public ScienceObject getScienceObject() {
		return scienceObject;
	}

	public void setScienceObject(ScienceObject scienceObject) {
		this.scienceObject = scienceObject;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "science_slit_oid")
	public ScienceSlit getScienceSlit() {
		return scienceSlit;
	}

	public void setScienceSlit(ScienceSlit scienceSlit) {
		this.scienceSlit = scienceSlit;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "study_oid")
	public Study getStudy() {
		return study;
	}

	public void setStudy(Study study) {
		this.study = study;
	}

	// No length is given, so the provider's default column length applies to this free text, as it
	// does for science_objective, file_name and observation_type.
	@Column(name = "wavelength_range")
	public String getWavelengthRange() {
		return wavelengthRange;
	}

	public void setWavelengthRange(String wavelengthRange) {
		this.wavelengthRange = wavelengthRange;
	}

	@Column(name = "science_objective")
	public String getScienceObjective() {
		return scienceObjective;
	}

	public void setScienceObjective(String scienceObjective) {
		this.scienceObjective = scienceObjective;
	}

	// TemporalType.TIMESTAMP keeps both the date and the time of day of the java.util.Date; with
	// TemporalType.DATE the time part would be dropped.
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "begin_date", nullable = false, length = 29)
	public Date getBeginDate() {
		return beginDate;
	}

	public void setBeginDate(Date beginDate) {
		this.beginDate = beginDate;
	}

	// Like beginDate, the end time is mapped non-nullable and is one of the values the short
	// constructor takes.
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "end_date", nullable = false, length = 29)
	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	@Column(name = "processing_level", length = 200)
	public String getProcessingLevel() {
		return processingLevel;
	}

	public void setProcessingLevel(String processingLevel) {
		this.processingLevel = processingLevel;
	}

	// Capped at 80 characters here, while ObservationImageIcon allows 100 for its own file_path;
	// together with fileName it forms the unique key declared on the table.
	@Column(name = "file_path", nullable = false, length = 80)
	public String getFilePath() {
		return filePath;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	@Column(name = "file_format", length = 20)
	public String getFileFormat() {
		return fileFormat;
	}

	public void setFileFormat(String fileFormat) {
		this.fileFormat = fileFormat;
	}

	@Column(name = "file_size", nullable = false)
	public Long getFileSize() {
		return fileSize;
	}

	public void setFileSize(Long fileSize) {
		this.fileSize = fileSize;
	}

	@Column(name = "file_name", nullable = false)
	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	// A Boolean rather than a boolean, so a null column comes back as null, a third state distinct
	// from false.
	@Column(name = "calibrated")
	public Boolean getCalibrated() {
		return calibrated;
	}

	public void setCalibrated(Boolean calibrated) {
		this.calibrated = calibrated;
	}

	@Column(name = "observation_type")
	public String getObservationType() {
		return observationType;
	}

	public void setObservationType(String observationType) {
		this.observationType = observationType;
	}

	// Inverse side of ObservationImageIcon.getObservation: the provider writes observation_oid
	// from each icon's observation property, so adding an icon to this set alone changes nothing
	// in the database; set the icon's observation too to keep both sides in step.
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "observation")
	public Set<ObservationImageIcon> getObservationImageIcons() {
		return observationImageIcons;
	}

	public void setObservationImageIcons(Set<ObservationImageIcon> observationImageIcons) {
		this.observationImageIcons = observationImageIcons;
	}

	// This and each collection below follow the same form: lazily loaded, mapped by an observation
	// property on the child entity, and never the side that writes the foreign key.
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "observation")
	public Set<CostepObservation> getCostepObservations() {
		return costepObservations;
	}

	public void setCostepObservations(Set<CostepObservation> costepObservations) {
		this.costepObservations = costepObservations;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "observation")
	public Set<ErneObservation> getErneObservations() {
		return erneObservations;
	}

	public void setErneObservations(Set<ErneObservation> erneObservations) {
		this.erneObservations = erneObservations;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "observation")
	public Set<SwapObservation> getSwapObservations() {
		return swapObservations;
	}

	public void setSwapObservations(Set<SwapObservation> swapObservations) {
		this.swapObservations = swapObservations;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "observation")
	public Set<CoronalImage> getCoronalImages() {
		return coronalImages;
	}

	public void setCoronalImages(Set<CoronalImage> coronalImages) {
		this.coronalImages = coronalImages;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "observation")
	public Set<GolfObservation> getGolfObservations() {
		return golfObservations;
	}

	public void setGolfObservations(Set<GolfObservation> golfObservations) {
		this.golfObservations = golfObservations;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "observation")
	public Set<CdsObservation> getCdsObservations() {
		return cdsObservations;
	}

	public void setCdsObservations(Set<CdsObservation> cdsObservations) {
		this.cdsObservations = cdsObservations;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "observation")
	public Set<MdiObservation> getMdiObservations() {
		return mdiObservations;
	}

	public void setMdiObservations(Set<MdiObservation> mdiObservations) {
		this.mdiObservations = mdiObservations;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "observation")
	public Set<EitObservation> getEitObservations() {
		return eitObservations;
	}

	public void setEitObservations(Set<EitObservation> eitObservations) {
		this.eitObservations = eitObservations;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "observation")
	public Set<FullDiskSolarImage> getFullDiskSolarImages() {
		return fullDiskSolarImages;
	}

	public void setFullDiskSolarImages(Set<FullDiskSolarImage> fullDiskSolarImages) {
		this.fullDiskSolarImages = fullDiskSolarImages;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "observation")
	public Set<SwanObservation> getSwanObservations() {
		return swanObservations;
	}

	public void setSwanObservations(Set<SwanObservation> swanObservations) {
		this.swanObservations = swanObservations;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "observation")
	public Set<VirgoObservation> getVirgoObservations() {
		return virgoObservations;
	}

	public void setVirgoObservations(Set<VirgoObservation> virgoObservations) {
		this.virgoObservations = virgoObservations;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "observation")
	public Set<CeliasObservation> getCeliasObservations() {
		return celiasObservations;
	}

	public void setCeliasObservations(Set<CeliasObservation> celiasObservations) {
		this.celiasObservations = celiasObservations;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "observation")
	public Set<LascoObservation> getLascoObservations() {
		return lascoObservations;
	}

	public void setLascoObservations(Set<LascoObservation> lascoObservations) {
		this.lascoObservations = lascoObservations;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "observation")
	public Set<SumerObservation> getSumerObservations() {
		return sumerObservations;
	}

	public void setSumerObservations(Set<SumerObservation> sumerObservations) {
		this.sumerObservations = sumerObservations;
	}

	// Last of the sixteen inverse collections; another child type would need its own field,
	// getter, setter and constructor parameter in the same form.
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "observation")
	public Set<UvcsObservation> getUvcsObservations() {
		return uvcsObservations;
	}

	public void setUvcsObservations(Set<UvcsObservation> uvcsObservations) {
		this.uvcsObservations = uvcsObservations;
	}

}
