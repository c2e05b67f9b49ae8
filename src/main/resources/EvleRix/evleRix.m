function [detected, area] = evleRix(imageFile)
%EVLERIX Detect a brain hemorrhage on a CT slice image.
%   [DETECTED, AREA] = EVLERIX(IMAGEFILE) reads the CT slice in IMAGEFILE
%   (PNG or JPEG, gray or RGB) and returns true in DETECTED when blood is
%   found inside the brain, with its size in pixels in AREA (0 when none).
%   Called with no outputs, EVLERIX prints the verdict.

img = imread(imageFile);
if size(img, 3) == 3
    img = rgb2gray(img);
end
img = im2double(img);

% Bone is the brightest tissue; the brain is what the skull encloses,
% less a rim that partial volume at the skull's edge brightens
bone = img > 0.85;
brain = imerode(imfill(bone, 'holes') & ~bone, strel('disk', 3, 0));

% Blood is clearly brighter than brain tissue and darker than bone;
% specks of a few pixels are noise
blood = brain & img > median(img(brain)) + 0.15;
blood = bwareaopen(blood, 20);

area = nnz(blood);
detected = area > 0;
if nargout == 0
    if detected
        fprintf('Hemorrhage detected: %d pixels\n', area);
    else
        fprintf('No hemorrhage detected\n');
    end
end
end
